package jp.telnovik.smpapp.viewer;

import android.app.FragmentTransaction;
import android.support.v4.a.n;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import jp.telnovik.smpapp.www.R;

public class AnimatedFragment extends n {

  @Override
  public final Animation a(int transit, boolean enter, int nextAnim) {
    // Only fragment-open transitions slide in from below; every other transition keeps the default
    // animation.
    if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
      return AnimationUtils.loadAnimation(a(), R.anim.slide_in_up);
    } else {
      return super.a(transit, enter, nextAnim);
    }
  }
}
