/*
 * Binds the two name fields of EditNameDialog to views in an inflated layout, looked up by id.
 * inject finds each view and casts it to the field's type, and it fails with a message naming the
 * field if the id is absent. reset sets both fields back to null so the dialog no longer holds the
 * views.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class EditNameDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_firstname, "field 'mInputFirstName'");
    target.mInputFirstName = finder.castView(view, R.id.input_firstname, "field 'mInputFirstName'");
    view = finder.findRequiredView(source, R.id.input_lastname, "field 'mInputLastName'");
    target.mInputLastName = finder.castView(view, R.id.input_lastname, "field 'mInputLastName'");
  }

  @Override public void reset(T target) {
    target.mInputFirstName = null;
    target.mInputLastName = null;
  }
}
