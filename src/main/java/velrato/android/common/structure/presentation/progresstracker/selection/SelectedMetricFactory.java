/*
 * Dagger factory that builds a new SelectedMetric on every get() with the no-arg constructor, then
 * runs the members injector on it, so the instance is fully injected before it is returned. No
 * instance is cached here.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SelectedMetricFactory implements Factory<SelectedMetric> {
  private final MembersInjector<SelectedMetric> selectedMetricInjector;

  public SelectedMetricFactory(MembersInjector<SelectedMetric> selectedMetricInjector) {
    assert selectedMetricInjector != null;
    this.selectedMetricInjector = selectedMetricInjector;
  }

  @Override
  public SelectedMetric get() {
    SelectedMetric instance = new SelectedMetric();
    selectedMetricInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectedMetric> create(MembersInjector<SelectedMetric> selectedMetricInjector) {
    return new SelectedMetricFactory(selectedMetricInjector);
  }
}
