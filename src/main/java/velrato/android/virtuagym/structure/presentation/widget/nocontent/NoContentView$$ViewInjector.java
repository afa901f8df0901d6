/*
 * Binds NoContentView's text field to the view with the no_workouts_found_text id inside its
 * inflated layout; a missing id fails with a message naming the field, and reset clears the field.
 */
package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class NoContentView$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_workouts_found_text, "field 'mNoContentTextView'");
    target.mNoContentTextView = finder.castView(view, R.id.no_workouts_found_text, "field 'mNoContentTextView'");
  }

  @Override public void reset(T target) {
    target.mNoContentTextView = null;
  }
}
