/*
 * When the animation ends, makes the view INVISIBLE and clears its background to fully
 * transparent. The container therefore drops out only after its alpha has reached 0.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class HideOnAnimationEndListener extends AnimatorAdapter {
    final ProgressTrackerFragment fragment;
    final View view;

    HideOnAnimationEndListener(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(0x00000000);
    }

}
