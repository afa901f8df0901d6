/*
 * Looks up the four views of an activity row by resource id, assigns them to a
 * WorkoutDetailItemViewHolder, and sets them back to null on reset. Every lookup is required, so a
 * layout lacking any of these ids fails at inject time with an error naming the field.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutDetailItemViewHolder$$ViewInjector<T extends WorkoutDetailItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnailView'");
    target.thumbnailView = finder.castView(view, R.id.thumbnail, "field 'thumbnailView'");
    // proView is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.pro, "field 'proView'");
    target.proView = view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitleView'");
    target.subtitleView = finder.castView(view, R.id.subtitle, "field 'subtitleView'");
  }

  @Override public void reset(T target) {
    target.thumbnailView = null;
    target.proView = null;
    target.titleView = null;
    target.subtitleView = null;
  }
}
