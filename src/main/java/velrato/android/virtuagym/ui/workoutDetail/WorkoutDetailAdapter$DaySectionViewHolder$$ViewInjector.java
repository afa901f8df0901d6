/*
 * Binds the day-section holder's single view: inject finds section_text through the finder and
 * casts it into sectionTextView, and reset nulls that field again.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutDetailAdapter$DaySectionViewHolder$$ViewInjector<T extends WorkoutDetailAdapter.DaySectionViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.section_text, "field 'sectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.section_text, "field 'sectionTextView'");
  }

  @Override public void reset(T target) {
    target.sectionTextView = null;
  }
}
