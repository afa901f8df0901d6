/*
 * ButterKnife binder for service item rows. inject looks up the icon and text views in the source
 * and stores them in the holder's fields, and findRequiredView fails if either id is missing.
 * reset clears both fields.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubDetailServiceItemViewHolder$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.mText = null;
  }
}
