/*
 * Binds the four view fields of WorkoutDetail from a layout source. inject looks up each id
 * through the finder, which reports the quoted field name if that view is missing, and then casts
 * the view to the field's type. reset sets the same four fields back to null. WorkoutDetail calls
 * it from onDestroyView through ButterKnife.reset, so the fragment does not keep views after its
 * view is gone.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutDetail$$ViewInjector<T extends WorkoutDetail> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar, collapsing toolbar, cover image and activity list are all required, so a layout
    // without any one of them fails here rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.workout_activity_list, "field 'mActivityList'");
    target.mActivityList = finder.castView(view, R.id.workout_activity_list, "field 'mActivityList'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoverImage = null;
    target.mActivityList = null;
  }
}
