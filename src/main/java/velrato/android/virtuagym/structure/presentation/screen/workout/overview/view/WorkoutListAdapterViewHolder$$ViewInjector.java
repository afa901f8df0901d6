/*
 * Binds the five views of a workout list row to the public fields of a
 * WorkoutListAdapterViewHolder, by resource id. inject() looks up each id as required in the
 * source and casts four of them to the field's type. reset() sets all five back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutListAdapterViewHolder$$ViewInjector<T extends WorkoutListAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // field in that error.
    target.mThumb = finder.castView((View) finder.findRequiredView(source, R.id.workoutplan_img, "field 'mThumb'"), R.id.workoutplan_img, "field 'mThumb'");
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.workoutplan_title, "field 'mTitle'"), R.id.workoutplan_title, "field 'mTitle'");
    target.mDuration = finder.castView((View) finder.findRequiredView(source, R.id.workoutplan_duration, "field 'mDuration'"), R.id.workoutplan_duration, "field 'mDuration'");
    target.mEquipment = finder.castView((View) finder.findRequiredView(source, R.id.workoutplan_equipment, "field 'mEquipment'"), R.id.workoutplan_equipment, "field 'mEquipment'");
    // mProIcon is declared as a plain View, so no cast is needed.
    target.mProIcon = (View) finder.findRequiredView(source, R.id.workoutplan_pro, "field 'mProIcon'");
  }

  @Override public void reset(T target) {
    target.mThumb = null;
    target.mTitle = null;
    target.mDuration = null;
    target.mEquipment = null;
    target.mProIcon = null;
  }
}
