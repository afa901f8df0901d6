/*
 * Butter Knife binding for FilterEquipment. inject looks up R.id.list, failing if it is missing,
 * casts it to the field's type and stores it in list; reset sets the field back to null.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Butter Knife injector for FilterEquipment: the equipment list.
 */
public class FilterEquipment$$ViewInjector<T extends FilterEquipment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void reset(T target) {
    target.list = null;
  }
}
