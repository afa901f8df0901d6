/*
 * Binds the header row's seven views by resource id into a WorkoutDetailHeaderItemViewHolder and
 * sets them back to null on reset. Each lookup is required, so a layout missing any of these ids
 * fails at inject time with an error naming the field. castView checks that the view fits the
 * field's declared type.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutDetailHeaderItemViewHolder$$ViewInjector<T extends WorkoutDetailHeaderItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // backgroundView and descriptionViewContainer are declared as plain View, so they are assigned
    // without castView.
    view = finder.findRequiredView(source, R.id.workout_background, "field 'backgroundView'");
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.workout_level_icon, "field 'levelIconView'");
    target.levelIconView = finder.castView(view, R.id.workout_level_icon, "field 'levelIconView'");
    view = finder.findRequiredView(source, R.id.workout_level, "field 'levelView'");
    target.levelView = finder.castView(view, R.id.workout_level, "field 'levelView'");
    view = finder.findRequiredView(source, R.id.workout_equipment, "field 'equipmentView'");
    target.equipmentView = finder.castView(view, R.id.workout_equipment, "field 'equipmentView'");
    view = finder.findRequiredView(source, R.id.workout_duration, "field 'durationView'");
    target.durationView = finder.castView(view, R.id.workout_duration, "field 'durationView'");
    view = finder.findRequiredView(source, R.id.workout_description_container, "field 'descriptionViewContainer'");
    target.descriptionViewContainer = view;
    view = finder.findRequiredView(source, R.id.workout_description, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.workout_description, "field 'descriptionView'");
  }

  /**
   * Drops every reference so the holder keeps no views after reset. It must clear the same fields
   * that inject sets.
   */
  @Override public void reset(T target) {
    target.backgroundView = null;
    target.levelIconView = null;
    target.levelView = null;
    target.equipmentView = null;
    target.durationView = null;
    target.descriptionViewContainer = null;
    target.descriptionView = null;
  }
}
