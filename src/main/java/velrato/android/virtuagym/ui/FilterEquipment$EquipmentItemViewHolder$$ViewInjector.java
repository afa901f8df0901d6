/*
 * Looks up the R.id.text view in the source and stores it as the holder's text field; reset sets
 * that field back to null.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Butter Knife injector for an equipment row: its text.
 */
public class FilterEquipment$EquipmentItemViewHolder$$ViewInjector<T extends FilterEquipment.EquipmentItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row layout has no R.id.text, so such a layout breaks as soon
    // as a row is bound.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void reset(T target) {
    target.text = null;
  }
}
