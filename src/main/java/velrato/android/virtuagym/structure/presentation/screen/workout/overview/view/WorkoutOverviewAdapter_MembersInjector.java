/*
 * Runs the RecyclerView.Adapter injector first, then sets the two adapter fields.
 * WorkoutOverviewAdapter_Factory applies it to each new adapter, and the adapter reads
 * subscriptionPlan in onBindViewHolder and colorFilterProvider in onCreateViewHolder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.virtuagym.structure.presentation.widget.DesaturatedColorFilter;

/**
 * Fills the adapter's subscriptionPlan and colorFilterProvider fields from their providers.
 */
public final class WorkoutOverviewAdapter_MembersInjector implements MembersInjector<WorkoutOverviewAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector;
  private final Provider<SubscriptionPlan> subscriptionPlanProvider;
  /**
   * Supplies the DesaturatedColorFilter object; the adapter later asks it for a
   * ColorMatrixColorFilter with getColorFilter.
   */
  private final Provider<DesaturatedColorFilter> colorFilterProvider;

  public WorkoutOverviewAdapter_MembersInjector(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector, Provider<SubscriptionPlan> subscriptionPlanProvider, Provider<DesaturatedColorFilter> colorFilterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert subscriptionPlanProvider != null;
    this.subscriptionPlanProvider = subscriptionPlanProvider;
    assert colorFilterProvider != null;
    this.colorFilterProvider = colorFilterProvider;
  }

  @Override
  public void injectMembers(WorkoutOverviewAdapter instance) {  
    // Rejects null before any field is written, so a failed call leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first; the two adapter fields are then set from separate
    // providers, each get() called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.subscriptionPlan = subscriptionPlanProvider.get();
    instance.colorFilterProvider = colorFilterProvider.get();
  }

  public static MembersInjector<WorkoutOverviewAdapter> create(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector, Provider<SubscriptionPlan> subscriptionPlanProvider, Provider<DesaturatedColorFilter> colorFilterProvider) {  
    return new WorkoutOverviewAdapter_MembersInjector(supertypeInjector, subscriptionPlanProvider, colorFilterProvider);
  }
}
