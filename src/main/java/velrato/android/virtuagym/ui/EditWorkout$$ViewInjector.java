/*
 * Butter Knife binding for EditWorkout. inject finds R.id.fab (failing if it is missing), stores
 * it in fab and sets a listener that holds this injector and the target. reset nulls the field so
 * the view can be freed.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Butter Knife injector for EditWorkout: the FAB, which also gets the debounced click handler.
 */
public class EditWorkout$$ViewInjector<T extends EditWorkout> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab' and method 'onFabClicked'");
    // The listener gets both the injector and the fragment it calls back.
    view.setOnClickListener(
      new EditWorkoutFabClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.fab = null;
  }
}
