// Stand-in for the support library's Fragment, handing on to the platform's android.app.Fragment.
package android.support.v4.a;

import android.animation.Animator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class n extends Fragment {
    /** The fragment's root view. */
    public View I;

    public static n a(Context context, String className) {
        return (n) Fragment.instantiate(context, className);
    }

    public final Activity a() {
        return getActivity();
    }

    /** The animation for a transition; null keeps the default. */
    public Animation a(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(Bundle outState) {
    }

    public void j() {
    }

    public void k() {
    }

    public final void d() {
        setRetainInstance(true);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Animation animation = a(transit, enter, nextAnim);
        if (animation != null && getView() != null) {
            getView().startAnimation(animation);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        I = view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        a(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        j();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k();
    }
}
