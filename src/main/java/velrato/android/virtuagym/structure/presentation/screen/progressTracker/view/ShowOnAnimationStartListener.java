/*
 * At the start of a fade-in, makes the view VISIBLE so the animation can be seen. It also gives
 * the view the theme's selectableItemBackground, restoring the background that
 * HideOnAnimationEndListener cleared.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.util.TypedValue;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ShowOnAnimationStartListener extends AnimatorAdapter {
    final ProgressTrackerFragment fragment;
    final View view;

    ShowOnAnimationStartListener(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
        TypedValue outValue = new TypedValue();
        // Passing true follows attribute references, so resourceId holds a drawable id.
        // fragment.getContext needs the fragment to be attached.
        fragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

}
