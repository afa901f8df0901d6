/*
 * Binds FilterMuscleGroup's body and highlight image views from the source and attaches a
 * FlipViewClickListener to the flip button. reset clears only the two image fields.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Butter Knife injector for FilterMuscleGroup: the body image, its highlight overlay and the flip
 * button.
 */
public class FilterMuscleGroup$$ViewInjector<T extends FilterMuscleGroup> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.musclegroups_body, "field 'bodyView'");
    target.bodyView = finder.castView(view, R.id.musclegroups_body, "field 'bodyView'");
    view = finder.findRequiredView(source, R.id.musclegroups_highlight, "field 'highlightView'");
    target.highlightView = finder.castView(view, R.id.musclegroups_highlight, "field 'highlightView'");
    // The flip button is not stored in a field. Only its click listener is set, and it is built
    // from this injector and the target.
    view = finder.findRequiredView(source, R.id.musclegroups_flip, "method 'flipView'");
    view.setOnClickListener(
      new FlipViewClickListener(this, target)
    );
  }

  /**
   * The flip button's listener is left in place. Only the image fields are cleared.
   */
  @Override public void reset(T target) {
    target.bodyView = null;
    target.highlightView = null;
  }
}
