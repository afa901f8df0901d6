/*
 * End listener attached by createListHideAnimatorWithStart. Once the list has slid to the bottom,
 * it jumps the list back to its first row and flings the list's app bar. The next showing of the
 * list therefore starts from the top.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListLayoutBehaviour;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.AnimatorAdapter;

class ListScrollOnEndListener extends AnimatorAdapter {
    final ClubFinderAnimator animator;

    ListScrollOnEndListener(ClubFinderAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppBarLayout appBarLayout = (AppBarLayout) animator.listLayout.findViewById(R.id.appbar);
        RecyclerView listView = (RecyclerView) animator.listLayout.findViewById(R.id.club_finder_list);
        // The list's app bar must have a ClubFinderListLayoutBehaviour as its behavior, or this
        // cast throws.
        ClubFinderListLayoutBehaviour behavior = (ClubFinderListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();

        listView.scrollToPosition(0);
        // The velocity is -height × 0.45 × 15 = -6.75 × height, so a 200 px app bar gives -1350.
        // The fling is passed a null target view, since the list was already moved by
        // scrollToPosition.
        behavior.onNestedFling(animator.listLayout, appBarLayout, null, 0f, -appBarLayout.getHeight() * .45f * 15f, false);
    }
}
