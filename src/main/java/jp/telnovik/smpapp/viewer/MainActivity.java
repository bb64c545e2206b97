/*
 * Main screen with four action bar tabs: Search, History, Favourites and Quit. onCreate opens the
 * history, favourites and settings preference stores and records the app version. On the first run
 * after install it also collects device and app details through AppInfoCollector; any failure
 * there is swallowed, so the tabs are still built. Back is handled per tab, and onStart and onStop
 * work on the object returned by p.a.
 */
package jp.telnovik.smpapp.viewer;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.google.a.a.a.am;
import com.google.a.a.a.an;
import com.google.a.a.a.p;
import com.google.a.a.a.r;

import java.io.File;
import java.util.Timer;

import appinfo.AppInfoCollector;
import appinfo.AppInfoTask;
import jp.telnovik.smpapp.common.tab.FragmentTabListener;
import jp.telnovik.smpapp.viewer.browse.BrowseTab;
import jp.telnovik.smpapp.viewer.browse.SearchFragment;
import jp.telnovik.smpapp.viewer.fontsetting.FontSettingFragment;
import jp.telnovik.smpapp.viewer.historylist.FavoritesFragment;
import jp.telnovik.smpapp.viewer.historylist.SearchHistoryFragment;
import jp.telnovik.smpapp.viewer.history.RecentStore;
import jp.telnovik.smpapp.www.R;

public class MainActivity extends Activity {
  /**
   * Null until onCreate assigns them, and still null if opening preferences throws, because the
   * outer catch swallows the exception.
   */
  public RecentStore historyPrefs = null;
  public RecentStore favPrefs = null;
  public SharedPreferences settingsPrefs = null;
  public BrowseTab searchTab = null;
  
  private boolean firstLaunch = true;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Any exception from here to the end of this block is swallowed, so the window and tabs below
    // are still set up.
    try {
      this.historyPrefs = new RecentStore(this.getSharedPreferences("HISTORY_PREF", Context.MODE_PRIVATE), 20);
      this.favPrefs = new RecentStore(this.getSharedPreferences("FAV_LIST_PREF", Context.MODE_PRIVATE), 500);
      this.settingsPrefs = this.getSharedPreferences("SETTING_PREF", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = this.settingsPrefs.edit();
      Context context = this.getApplicationContext();
      
      // -1 is written as VER when the package lookup fails.
      long versionCode = -1L;
      try {
    	  PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
    	  versionCode = packageInfo.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
      }
      // VER and FRAMEWORK_VER are rewritten on every onCreate, not only on first run.
      editor.putLong("VER", versionCode);
      editor.putLong("FRAMEWORK_VER", 2L);
      editor.commit();

      // 最初にアプリを起動した時だけ実行されるコード
      if (this.firstLaunch) {
        this.firstLaunch = false;

        // A missing FIRST_INSTALLED key counts as true, so a fresh install enters this branch; the
        // key is set to false further down.
        if (this.settingsPrefs.getBoolean("FIRST_INSTALLED", true)) {
          AppInfoCollector appInfoCollector = new AppInfoCollector(this.getApplicationContext());
          // 端末とアプリの情報を収集する(失敗しても初回フラグは更新する)
          try {
            // Collection runs only while introspectionComplete in IntrospectPrefsFile is false or
            // absent.
            if (!appInfoCollector.context.getSharedPreferences("IntrospectPrefsFile", Context.MODE_PRIVATE)
                .getBoolean("introspectionComplete", false)) {
              // Each read has its own try, so a failure stores its exception in the matching error
              // field and the remaining reads still run.
              try {
                appInfoCollector.packageName = appInfoCollector.context.getPackageName();
                appInfoCollector.apkLastModified = new File(appInfoCollector.context.getApplicationInfo().publicSourceDir).lastModified();
              } catch (Exception e) {
                appInfoCollector.packageInfoError = e;
              }
              appInfoCollector.collectDetails();
              TelephonyManager telephonyManager = (TelephonyManager) appInfoCollector.context.getSystemService(Context.TELEPHONY_SERVICE);
              try {
                appInfoCollector.simOperatorName = telephonyManager.getSimOperatorName();
              } catch (Exception e) {
                appInfoCollector.simOperatorError = e;
              }
              try {
                appInfoCollector.simCountryIso = telephonyManager.getSimCountryIso();
              } catch (Exception e) {
                appInfoCollector.simCountryError = e;
              }
              appInfoCollector.loadIdentifier();
              // A null identifier throws here and lands in the catch below; a blank one calls
              // markComplete without starting AppInfoTask.
              if (appInfoCollector.identifier.trim().equals("")) {
              	appInfoCollector.markComplete();
              } else {
              	new AppInfoTask().execute(appInfoCollector);
              }
            }
          } catch (Exception e) { }

          editor.putBoolean("FIRST_INSTALLED", false);
          editor.commit();
        }
      }

    } catch (Exception e) { }

    // ソフトキーボードを常に非表示にする
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    this.setContentView(R.layout.activity_main_layout);

    ActionBar actionBar = this.getActionBar();
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowTitleEnabled(false);

    // Search must be added first: getSearchTab looks it up at index 0, and onBackPressed compares
    // these tag strings.
    ActionBar.Tab tab = actionBar.newTab();
    tab.setTag("Search");
    tab.setIcon(R.drawable.ic_action_tab_search);
    tab.setText("検索");
    this.searchTab = new BrowseTab(this, "Search", SearchFragment.class);
    tab.setTabListener(this.searchTab);
    actionBar.addTab(tab);

    tab = actionBar.newTab();
    tab.setTag("History");
    tab.setIcon(R.drawable.ic_action_tab_history);
    tab.setText("履歴");
    tab.setTabListener(new FragmentTabListener(this, "History", SearchHistoryFragment.class));
    actionBar.addTab(tab);

    tab = actionBar.newTab();
    tab.setTag("FavList");
    tab.setIcon(R.drawable.ic_action_tab_list);
    tab.setText("お気に入り");
    tab.setTabListener(new FragmentTabListener(this, "FavList", FavoritesFragment.class));
    actionBar.addTab(tab);

    tab = actionBar.newTab();
    tab.setTag("Quit");
    tab.setIcon(R.drawable.ic_action_tab_quit);
    tab.setText("終了");
    // The Quit tab opens a dialog instead of a fragment; its No button selects the Search tab
    // again.
    tab.setTabListener(new QuitTabListener(this));
    actionBar.addTab(tab);

    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
  }

  @Override 
  protected final void onStart() {
      super.onStart();
      // onStop later works on the same object returned by p.a.
      p.a(this.getApplicationContext()).a(this);

  }

  @Override 
  protected final void onStop() {
      super.onStop();
      // トラッカーにアクティビティ停止を通知する
      p tracker = p.a(this.getApplicationContext());
      am.a().a(an.EASY_TRACKER_ACTIVITY_STOP);
      // Decrement then clamp, so an unmatched stop leaves the count at zero: 0 becomes -1, then 0
      // again. Only at zero does a new Timer fire e once after 1000 ms.
      tracker.a--;
      tracker.a = Math.max(0, tracker.a);
      tracker.b = tracker.c.a();
      if (tracker.a == 0) {
        tracker.a();
        tracker.e = new r(tracker, (byte) 0);
        tracker.d = new Timer("waitForActivityStart");
        tracker.d.schedule(tracker.e, 1000L);
      }
  }

  @Override
  public final void onBackPressed() {
    ActionBar actionBar = this.getActionBar();
    // Every tab tag set in onCreate is a String, so the cast holds.
    String tabText = (String) actionBar.getSelectedTab().getTag();
    
    // Inside the Search tab, back is consumed by the fragment shown there; only a fragment that is
    // neither SearchFragment nor FontSettingFragment gets the default handling.
    if ("Search".equals(tabText)) {
      Fragment fragment = this.getFragmentManager().findFragmentByTag("Search");
      if (fragment instanceof SearchFragment) { 
        SearchFragment searchFragment = (SearchFragment)fragment;
        if (searchFragment.webView.canGoBack()) {
          // Webブラウジング履歴が残っている場合は前ページに遷移
          searchFragment.webView.goBack();
        } else {
          // Webブラウジング履歴がない場合はホーム画面に遷移
          searchFragment.goHome();
        }
      } else if (fragment instanceof FontSettingFragment) {
        ((FontSettingFragment) fragment).openBrowser();
      } else {
        super.onBackPressed();
      }
    } else {
      // On any other tab, back returns to Search instead of leaving the activity.
      actionBar.selectTab(this.getSearchTab());
    }


  }

  /**
   * Relies on Search being the first tab added; adding a tab before it would change what index 0
   * returns.
   */
  public final ActionBar.Tab getSearchTab() {
    return this.getActionBar().getTabAt(0);
  }

}
