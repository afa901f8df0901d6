/*
 * Binds EditUsernameDialog's username field to the view with the matching id in an inflated
 * layout; a missing id fails with a message naming the field, and reset sets the field back to
 * null.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class EditUsernameDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_username, "field 'mInputUsername'");
    target.mInputUsername = finder.castView(view, R.id.input_username, "field 'mInputUsername'");
  }

  @Override public void reset(T target) {
    target.mInputUsername = null;
  }
}
