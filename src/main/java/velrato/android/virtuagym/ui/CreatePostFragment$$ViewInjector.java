/*
 * Binds the four views of the post form into a CreatePostFragment and clears them again. inject
 * looks up each view by its id under source, requiring it to exist, then casts it to the field's
 * type and stores it on target. reset sets the same four fields back to null so the fragment keeps
 * no views once its view hierarchy is gone.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class CreatePostFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.CreatePostFragment> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.to_spinner, "field 'mToSpinner'");
    target.mToSpinner = finder.castView(view, R.id.to_spinner, "field 'mToSpinner'");
    view = finder.findRequiredView(source, R.id.post, "field 'mMessageEditText'");
    target.mMessageEditText = finder.castView(view, R.id.post, "field 'mMessageEditText'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.username, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_profileimg, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.user_profileimg, "field 'mUserAvatar'");
  }

  @Override
  public void reset(T target) {
    target.mToSpinner = null;
    target.mMessageEditText = null;
    target.mUserName = null;
    target.mUserAvatar = null;
  }
}
