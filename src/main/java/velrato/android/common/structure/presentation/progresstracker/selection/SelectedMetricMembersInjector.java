/*
 * Dagger members injector that assigns SelectedMetric's three package-private dependency fields
 * from their providers. SelectedMetricFactory runs it right after construction. get() is called on
 * each provider at injection time, so sharing depends on the provider scopes.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;

public final class SelectedMetricMembersInjector implements MembersInjector<SelectedMetric> {
  private final Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider;
  private final Provider<BodyMetricDefinitionManager> metricDefinitionStoreProvider;
  private final Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider;

  /**
   * The assert checks catch a null provider only when assertions are enabled.
   */
  public SelectedMetricMembersInjector(Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider, Provider<BodyMetricDefinitionManager> metricDefinitionStoreProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider) {
    assert metricDefinitionRepositoryProvider != null;
    this.metricDefinitionRepositoryProvider = metricDefinitionRepositoryProvider;
    assert metricDefinitionStoreProvider != null;
    this.metricDefinitionStoreProvider = metricDefinitionStoreProvider;
    assert progressTrackerNotifierProvider != null;
    this.progressTrackerNotifierProvider = progressTrackerNotifierProvider;
  }

  @Override
  public void injectMembers(SelectedMetric instance) {
    // Rejects a null target with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call reassigns each field, replacing any earlier value.
    instance.metricDefinitionRepository = metricDefinitionRepositoryProvider.get();
    instance.metricDefinitionStore = metricDefinitionStoreProvider.get();
    // setSelectedMetric notifies this notifier after each saved key.
    instance.progressTrackerNotifier = progressTrackerNotifierProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<SelectedMetric> create(Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider, Provider<BodyMetricDefinitionManager> metricDefinitionStoreProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider) {
    return new SelectedMetricMembersInjector(metricDefinitionRepositoryProvider, metricDefinitionStoreProvider, progressTrackerNotifierProvider);
  }
}
