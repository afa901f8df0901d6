/*
 * Extends the base list injector. super binds the list and no-content views, then this class binds
 * the create button and attaches a WorkoutListFragmentMineAddClickListener built from this
 * injector and the target. reset() clears the base fields and then the button.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.ButterKnife.Finder;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutListFragmentMine$$ViewInjector<T extends WorkoutListFragmentMine> extends WorkoutListFragment$$ViewInjector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    // A single lookup serves both the field binding and the click listener.
    View view = (View) finder.findRequiredView(source, R.id.button, "field 'mCreateWorkoutButton' and method 'onAddButtonClicked'");
    target.mCreateWorkoutButton = finder.castView(view, R.id.button, "field 'mCreateWorkoutButton'");
    view.setOnClickListener(new WorkoutListFragmentMineAddClickListener(this, target));
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mCreateWorkoutButton = null;
  }
}
