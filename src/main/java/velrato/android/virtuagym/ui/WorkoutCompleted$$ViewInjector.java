/*
 * Binds WorkoutCompleted's views for ButterKnife: inject looks up twelve views by id in the given
 * source and casts each into its target field. It also hooks the dismiss button to a click
 * listener built from this injector and the target. reset clears those same twelve fields back to
 * null, so the fragment holds no views after its view is destroyed. The quoted strings name the
 * field or method and only appear in error messages.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutCompleted$$ViewInjector<T extends WorkoutCompleted> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout.
    // castView fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.stars_left, "field 'starsLeft'");
    target.starsLeft = finder.castView(view, R.id.stars_left, "field 'starsLeft'");
    view = finder.findRequiredView(source, R.id.stars_right, "field 'starsRight'");
    target.starsRight = finder.castView(view, R.id.stars_right, "field 'starsRight'");
    view = finder.findRequiredView(source, R.id.stars_middle, "field 'starsMiddle'");
    target.starsMiddle = finder.castView(view, R.id.stars_middle, "field 'starsMiddle'");
    view = finder.findRequiredView(source, R.id.stars_tail_left, "field 'starsTailLeft'");
    target.starsTailLeft = finder.castView(view, R.id.stars_tail_left, "field 'starsTailLeft'");
    view = finder.findRequiredView(source, R.id.stars_tail_right, "field 'starsTailRight'");
    target.starsTailRight = finder.castView(view, R.id.stars_tail_right, "field 'starsTailRight'");
    view = finder.findRequiredView(source, R.id.stars_tail_middle, "field 'starsTailMiddle'");
    target.starsTailMiddle = finder.castView(view, R.id.stars_tail_middle, "field 'starsTailMiddle'");
    view = finder.findRequiredView(source, R.id.label_left, "field 'labelLeft'");
    target.labelLeft = finder.castView(view, R.id.label_left, "field 'labelLeft'");
    view = finder.findRequiredView(source, R.id.label_right, "field 'labelRight'");
    target.labelRight = finder.castView(view, R.id.label_right, "field 'labelRight'");
    view = finder.findRequiredView(source, R.id.label_middle, "field 'labelMiddle'");
    target.labelMiddle = finder.castView(view, R.id.label_middle, "field 'labelMiddle'");
    view = finder.findRequiredView(source, R.id.label_text, "field 'labelText'");
    target.labelText = finder.castView(view, R.id.label_text, "field 'labelText'");
    view = finder.findRequiredView(source, R.id.time_total, "field 'totalDuration'");
    target.totalDuration = finder.castView(view, R.id.time_total, "field 'totalDuration'");
    view = finder.findRequiredView(source, R.id.calories_total, "field 'totalCalories'");
    target.totalCalories = finder.castView(view, R.id.calories_total, "field 'totalCalories'");
    // The dismiss button is not kept in a field; only its click listener is set, which is why
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_dismiss, "method 'OnDismissButtonClicked'");
    view.setOnClickListener(
      new WorkoutCompletedDismissClickListener(this, target)
    );
  }

  /**
   * Reached through ButterKnife.reset, which the fragment calls in onDestroyView.
   */
  @Override public void reset(T target) {
    target.starsLeft = null;
    target.starsRight = null;
    target.starsMiddle = null;
    target.starsTailLeft = null;
    target.starsTailRight = null;
    target.starsTailMiddle = null;
    target.labelLeft = null;
    target.labelRight = null;
    target.labelMiddle = null;
    target.labelText = null;
    target.totalDuration = null;
    target.totalCalories = null;
  }
}
