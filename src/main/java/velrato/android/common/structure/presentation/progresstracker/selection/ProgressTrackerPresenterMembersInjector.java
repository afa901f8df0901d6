/*
 * Assigns the eight package-private dependency fields of ProgressTrackerPresenter, taking each
 * from its own Provider. The constructor stores the providers and create is a static shortcut to
 * it. injectMembers pulls a value from each provider at injection time, so whether instances are
 * shared depends on the providers' scopes. Each call reassigns every field, including the view.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;

public final class ProgressTrackerPresenterMembersInjector implements MembersInjector<ProgressTrackerPresenter> {
  /**
   * Providers are held instead of values, so resolution waits until injectMembers runs.
   */
  private final Provider<BodyMetricsStorage> entryRepositoryProvider;
  private final Provider<BodyMetricCalculator> entryFactoryProvider;
  private final Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider;
  private final Provider<SelectedMetric> selectedMetricProvider;
  private final Provider<MetricSelectionState> metricSelectionProvider;
  private final Provider<SubscriptionPlan> subscriptionTypeProvider;
  private final Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider;
  private final Provider<ProgressTrackerActivity> viewProvider;

  /**
   * Each provider is checked with assert, which only fires when assertions are enabled. Otherwise
   * a null provider is stored and fails later at get().
   */
  public ProgressTrackerPresenterMembersInjector(Provider<BodyMetricsStorage> entryRepositoryProvider, Provider<BodyMetricCalculator> entryFactoryProvider, Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<MetricSelectionState> metricSelectionProvider, Provider<SubscriptionPlan> subscriptionTypeProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> viewProvider) {
    assert entryRepositoryProvider != null;
    this.entryRepositoryProvider = entryRepositoryProvider;
    assert entryFactoryProvider != null;
    this.entryFactoryProvider = entryFactoryProvider;
    assert metricDefinitionRepositoryProvider != null;
    this.metricDefinitionRepositoryProvider = metricDefinitionRepositoryProvider;
    assert selectedMetricProvider != null;
    this.selectedMetricProvider = selectedMetricProvider;
    assert metricSelectionProvider != null;
    this.metricSelectionProvider = metricSelectionProvider;
    assert subscriptionTypeProvider != null;
    this.subscriptionTypeProvider = subscriptionTypeProvider;
    assert progressTrackerNotifierProvider != null;
    this.progressTrackerNotifierProvider = progressTrackerNotifierProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerPresenter instance) {
    // Fails fast on a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs exactly once per injectMembers call, in the same order as the
    // constructor parameters.
    instance.entryRepository = entryRepositoryProvider.get();
    instance.entryFactory = entryFactoryProvider.get();
    instance.metricDefinitionRepository = metricDefinitionRepositoryProvider.get();
    instance.selectedMetric = selectedMetricProvider.get();
    instance.metricSelection = metricSelectionProvider.get();
    // The plan is captured once here, so isEditingRestricted sees the plan as it was at injection
    // time, not later changes.
    instance.subscriptionType = subscriptionTypeProvider.get();
    instance.progressTrackerNotifier = progressTrackerNotifierProvider.get();
    // RefreshViewAction reads the view through this field after each save.
    instance.view = viewProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<ProgressTrackerPresenter> create(Provider<BodyMetricsStorage> entryRepositoryProvider, Provider<BodyMetricCalculator> entryFactoryProvider, Provider<BodyMetricDefinitionReader> metricDefinitionRepositoryProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<MetricSelectionState> metricSelectionProvider, Provider<SubscriptionPlan> subscriptionTypeProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> viewProvider) {
    return new ProgressTrackerPresenterMembersInjector(entryRepositoryProvider, entryFactoryProvider, metricDefinitionRepositoryProvider, selectedMetricProvider, metricSelectionProvider, subscriptionTypeProvider, progressTrackerNotifierProvider, viewProvider);
  }
}
