/*
 * Binds ActivityBrowser's views from a source view: four fields are found and assigned, and the
 * two filter buttons get click listeners that call the fragment's toggle methods. reset nulls the
 * four fields again.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Butter Knife injector for ActivityBrowser: the list, the empty view, the two filter panes and
 * the two buttons that toggle them.
 */
public class ActivityBrowser$$ViewInjector<T extends ActivityBrowser> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, android.R.id.list, "field 'listView'");
    target.listView = finder.castView(view, android.R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.activity_nocontent, "field 'noContent'");
    target.noContent = view;
    view = finder.findRequiredView(source, R.id.filter_pane_musclegroups, "field 'musclegroupsPane'");
    target.musclegroupsPane = view;
    view = finder.findRequiredView(source, R.id.filter_pane_equipment, "field 'equipmentPane'");
    target.equipmentPane = view;
    // The button views are not stored, only given listeners, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.filter_musclegroups, "method 'toggleMusclegroupsFilterPane'");
    view.setOnClickListener(
      new MusclegroupsFilterClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.filter_equipment, "method 'toggleEquipmentFilterPane'");
    view.setOnClickListener(
      new ToggleEquipmentFilterListener(this, target)
    );
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment keeps no views of a
   * destroyed layout.
   */
  @Override public void reset(T target) {
    target.listView = null;
    target.noContent = null;
    target.musclegroupsPane = null;
    target.equipmentPane = null;
  }
}
