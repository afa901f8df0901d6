/*
 * Looks up seven views of one activity list row by id and stores them in the matching ViewHolder
 * fields, and reset nulls all seven again. Each lookup goes through Finder.findRequiredView, which
 * fails when the row layout lacks the id. Thumbnail, title, subtitle and checkbox pass through
 * castView so they land as their widget types.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ActivityList$ActivityListAdapterOld2$ViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.ActivityList.ActivityListAdapterOld2.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnailView'");
    target.thumbnailView = finder.castView(view, R.id.thumbnail, "field 'thumbnailView'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // done, pro and note are stored without castView because those fields are declared as plain
    // View.
    view = finder.findRequiredView(source, R.id.done, "field 'done'");
    target.done = view;
    view = finder.findRequiredView(source, R.id.pro, "field 'pro'");
    target.pro = view;
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = view;
  }

  @Override public void reset(T target) {
    target.thumbnailView = null;
    target.titleView = null;
    target.subtitle = null;
    target.checkbox = null;
    target.done = null;
    target.pro = null;
    target.note = null;
  }
}
