/*
 * Search screen that wires a query box, a favourite star, back/forward and settings buttons and a
 * DefaultTelnovikWebView to small listener classes. Each listener holds this fragment and reads or
 * writes its package-visible fields. search trims a query, then loadQuery writes it to the box,
 * starts the slide-out and loads the content URL built from it. The page clients later set
 * currentId from the loaded URL. Because the instance is retained, currentId outlives view
 * recreation, and onResume reapplies the font size and reloads that id.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.telnovik.smpapp.network.ContentUrls;
import jp.telnovik.smpapp.focus.KeyboardHideListener;
import jp.telnovik.smpapp.text.StringTrimmer;
import jp.telnovik.smpapp.viewer.AnimatedFragment;
import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.fontsetting.FontSize;
import jp.telnovik.smpapp.www.R;

/**
 * お家である検索画面。
 * 
 */
public class SearchFragment extends AnimatedFragment {

    /**
     * Matches the marker only at the very start of an alert message. SearchChromeClient uses
     * replaceFirst with it to strip the marker from the page source.
     */
    static final Pattern HTML_SOURCE_PATTERN = Pattern.compile("^"
            + Matcher.quoteReplacement("HTML_SOURCE: "));

    /**
     * Holds the content id taken from the page URL. It is empty until a content page loads, and it
     * keys both favourites and history.
     */
    String currentId = "";

    /**
     * Assigned in onCreateView, and set to null in onDestroyView after destroy().
     */
    public DefaultTelnovikWebView webView = null;
    AutoCompleteTextView queryText = null;
    CheckBox favoriteCheckBox = null;
    LinearLayout favStarBox = null;
    ImageButton goBackButton = null;
    ImageButton goForwardButton = null;
    /**
     * Loading dialog that SearchPageClient opens for in-app navigations.
     * ViewStateController.showContent dismisses it and sets it back to null.
     */
    ProgressDialog progressDialog = null;
    /**
     * Supplies the text zoom percentage; onResume reloads it from settings, and it is NORMAL until
     * then.
     */
    FontSize fontSize = FontSize.NORMAL;

    /**
     * 入力欄の言葉を整えて検索する。空の場合はダイアログを出してfalseを返す。
     */
    static boolean search(SearchFragment fragment) {
        // The trimmed text is written back before the empty check, so the box shows exactly what
        // gets searched.
        final String query = StringTrimmer.trim(fragment.queryText.getText().toString());
        fragment.queryText.setText(query);
        if (query.length() == 0) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getActivity());
            dialog.setIcon(R.drawable.ic_stat_info);
            dialog.setTitle("検索したい言葉を入力して下さい。");
            dialog.setPositiveButton("OK", null);
            dialog.create();
            dialog.show();
            // Returning false lets SearchKeyListener leave the Enter key unconsumed when nothing
            // was searched.
            return false;
        }
        fragment.loadQuery(query);
        return true;
    }

    public SearchFragment() {
        // A retained instance keeps currentId and fontSize across configuration changes while its
        // views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.search_webfragment_layout,
                container, false);

        queryText = (AutoCompleteTextView) rootView.findViewById(R.id.queryText);
        queryText.setOnFocusChangeListener(new KeyboardHideListener());
        queryText.setOnKeyListener(new SearchKeyListener(this));

        final ImageView emptyBox = (ImageView) rootView.findViewById(R.id.emptyBox);
        final ImageButton clearButton = (ImageButton) rootView.findViewById(R.id.clearButton);
        queryText.addTextChangedListener(new QueryTextWatcher(this, emptyBox, clearButton));

        clearButton.setOnClickListener(new ClearClickListener(this));

        final ImageButton searchButton = (ImageButton) rootView.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new SearchClickListener(this));

        favStarBox = (LinearLayout) rootView.findViewById(R.id.favStarOutsideBox);

        favoriteCheckBox = (CheckBox) rootView.findViewById(R.id.favoriteCheckBox);
        favoriteCheckBox.setOnClickListener(new FavoriteClickListener(this));

        final ImageButton settingButton = (ImageButton) rootView.findViewById(R.id.settingButton);
        settingButton.setOnClickListener(new SettingsClickListener(this));

        // The layout's webView must be a DefaultTelnovikWebView, or the cast throws.
        webView = (DefaultTelnovikWebView) rootView.findViewById(R.id.webView);
        // Both clients share this fragment: SearchPageClient handles navigation and loading state,
        // and SearchChromeClient handles the injected source alert.
        webView.setWebViewClient(new SearchPageClient(this));
        webView.setWebChromeClient(new SearchChromeClient(this));

        // With this listener set, the view's hide step also removes the favourite star, and its
        // show step dismisses the loading dialog.
        webView.listener = new ViewStateController(this);

        goBackButton = (ImageButton) rootView.findViewById(R.id.goBack);
        goBackButton.setOnClickListener(new BackClickListener(this));

        goForwardButton = (ImageButton) rootView.findViewById(R.id.goForward);
        goForwardButton.setOnClickListener(new ForwardClickListener(this));

        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle saveOutState) {
        super.onSaveInstanceState(saveOutState);

        webView.saveState(saveOutState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        final MainActivity mainActivity = (MainActivity) getActivity();
        // A missing activity or settings store, or a missing FONT_SIZE entry, passes an empty name
        // to FontSize.fromName.
        fontSize = FontSize.fromName(mainActivity != null && mainActivity.settingsPrefs != null
                ? mainActivity.settingsPrefs.getString("FONT_SIZE", "") : "");
        // setTextZoom exists only from API 14. Older devices get the size from the script
        // SearchPageClient runs after each page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webView.getSettings().setTextZoom(fontSize.size);
        }

        queryText.setText("");
        // The star stays hidden until SearchChromeClient judges the reloaded page to be a valid
        // entry.
        favStarBox.setVisibility(View.GONE);

        // loadQuery writes currentId back into the field, replacing the empty text set above.
        loadQuery(currentId);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // destroy is skipped if the view was never created.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * The slide-out hides the view before loadUrl. SearchChromeClient, or an error callback, ends
     * it later through finishTransition.
     */
    private final void loadQuery(String query) {
        queryText.setText(query);
        webView.animateOutLeft();
        final String url = ContentUrls.buildContentUrl(query);
        webView.loadUrl(url);
    }

    /**
     * Unlike loadQuery, it starts no slide-out and leaves currentId unchanged.
     */
    public final void goHome() {
        queryText.setText("");
        webView.loadUrl("http://www.dict-site.example/?smtp=smp_apl_and");
    }

}
