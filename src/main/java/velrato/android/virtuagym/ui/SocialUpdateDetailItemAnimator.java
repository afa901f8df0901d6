/*
 * Replaces the default add animation for the detail list. Each added row starts six item heights
 * below its place and fully transparent, then slides up and fades in over two seconds.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

class SocialUpdateDetailItemAnimator extends DefaultItemAnimator {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailItemAnimator(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        super();
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder vh) {
        vh.itemView.setTranslationY(vh.itemView.getHeight() * 6);
        vh.itemView.setAlpha(0);
        // A DecelerateInterpolator factor of 10 puts most of the slide at the start of those two
        // seconds.
        ViewCompat.animate(vh.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(2000)
                .setInterpolator(new DecelerateInterpolator(10))
                .setListener(new SocialUpdateDetailAddAnimationListener(this, vh)).start();
        return true;
    }
}
