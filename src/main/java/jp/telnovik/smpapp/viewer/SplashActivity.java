package jp.telnovik.smpapp.viewer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import jp.telnovik.smpapp.www.R;

public class SplashActivity extends Activity {

  // Holds the launch task until it runs or the splash is destroyed.
  private final Handler handler = new Handler();

  @Override
  protected final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      com.a.a.d.a(this);

      // Must come before setContentView, or Android throws AndroidRuntimeException.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setContentView(R.layout.splash_layout);
      // Starts MainActivity after 1000 ms on this thread's looper.
      handler.postDelayed(new SplashLaunchTask(this), 1000);
  }

  @Override
  protected final void onDestroy() {
      // Back within the first second finishes the splash; the main screen must not open after it.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
  }

}
