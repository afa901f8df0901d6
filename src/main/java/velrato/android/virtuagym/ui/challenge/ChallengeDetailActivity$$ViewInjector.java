/*
 * Connects a ChallengeDetailActivity to its layout by finding each required view by id through the
 * ButterKnife finder, casting it to the type of the matching field and storing it there. The same
 * pass also hooks the join button's clicks to the activity's onJoinButtonClicked. reset later sets
 * every one of those fields back to null, so the target stops holding views after it is unbound.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ChallengeDetailActivity$$ViewInjector<T extends ChallengeDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed long enough to be
        // cast and assigned.
        View view;
        // findRequiredView fails if the id is missing, and the description string is there to name
        // the field in that failure, so a layout that lacks any of these views cannot leave a
        // field silently null.
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
        target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.challenge_progress, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.challenge_progress, "field 'mProgress'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
        target.mChallengeProgressPerc = finder.castView(view, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
        view = finder.findRequiredView(source, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
        target.mChallengeProgressText = finder.castView(view, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
        view = finder.findRequiredView(source, R.id.time_remaining, "field 'mTimeRemaining'");
        target.mTimeRemaining = finder.castView(view, R.id.time_remaining, "field 'mTimeRemaining'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.progress_background, "field 'mProgressBackground'");
        target.mProgressBackground = finder.castView(view, R.id.progress_background, "field 'mProgressBackground'");
        view = finder.findRequiredView(source, R.id.progress_holder, "field 'mProgressHolder'");
        target.mProgressHolder = finder.castView(view, R.id.progress_holder, "field 'mProgressHolder'");
        // A single lookup serves both the field and the click handler, so the description names
        // both.
        view = finder.findRequiredView(source, R.id.join_challenge_button, "field 'mJoinChallengeButton' and method 'onJoinButtonClicked'");
        target.mJoinChallengeButton = finder.castView(view, R.id.join_challenge_button, "field 'mJoinChallengeButton'");
        // The listener is set on the found view rather than on the field, so it is attached even
        // though the field is cast separately. DebouncingOnClickListener ignores rapid repeated
        // clicks, which keeps a double tap from joining twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The target is captured as final so the anonymous listener can call back
                        // into the activity.
                        target.onJoinButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
    }

    /**
     * Only the fields are cleared. The click listener set in inject stays on the button view.
     */
    @Override
    public void reset(T target) {
        target.mCollapsingToolbarLayout = null;
        target.mCoverImage = null;
        target.mPager = null;
        target.mProgress = null;
        target.mTabLayout = null;
        target.mChallengeProgressPerc = null;
        target.mChallengeProgressText = null;
        target.mTimeRemaining = null;
        target.mAppBarLayout = null;
        target.mProgressBackground = null;
        target.mProgressHolder = null;
        target.mJoinChallengeButton = null;
        target.mProgressBar = null;
    }
}
