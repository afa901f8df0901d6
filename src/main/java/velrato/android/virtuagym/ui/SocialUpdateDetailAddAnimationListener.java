package velrato.android.virtuagym.ui;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports the end of a row's add animation, so the list may recycle the row again.
 */
class SocialUpdateDetailAddAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    final SocialUpdateDetailItemAnimator animator;
    final RecyclerView.ViewHolder holder;

    SocialUpdateDetailAddAnimationListener(SocialUpdateDetailItemAnimator animator, RecyclerView.ViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        animator.dispatchAddFinished(holder);
    }
}
