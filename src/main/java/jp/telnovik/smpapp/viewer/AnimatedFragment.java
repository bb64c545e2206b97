/*
 * Fragment base that slides its view in from below when it is opened, by running a view animation
 * from onCreateAnimator.
 */
package jp.telnovik.smpapp.viewer;

import android.animation.Animator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import jp.telnovik.smpapp.www.R;

public class AnimatedFragment extends Fragment {

  /**
   * Only an open transition gets slide_in_up; every other transit, close included, returns null
   * and nothing plays.
   */
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
      return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
    } else {
      return null;
    }
  }

  /**
   * The platform asks for an Animator; the view animation above runs on the fragment's view
   * instead.
   */
  @Override
  public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    Animation animation = onCreateAnimation(transit, enter, nextAnim);
    // With no view there is nothing to animate, so the call is skipped.
    if (animation != null && getView() != null) {
      getView().startAnimation(animation);
    }
    return null;
  }
}
