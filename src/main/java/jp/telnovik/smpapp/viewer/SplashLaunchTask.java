/*
 * Runs after the splash delay: builds an intent for MainActivity and starts it, then finishes the
 * splash so back does not return to it.
 */
package jp.telnovik.smpapp.viewer;

import android.content.Intent;

final class SplashLaunchTask implements Runnable {
    final SplashActivity activity;
    
    SplashLaunchTask(SplashActivity splashActivity) {
      this.activity = splashActivity;
    }

    @Override
    public final void run() {
      Intent mainIntent = new Intent(this.activity.getApplication(), MainActivity.class);
      this.activity.startActivity(mainIntent);
      this.activity.finish();
    }
}
