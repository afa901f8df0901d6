package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BodyMetricTrackerAdapter. Each injection asks the provider again,
 * so every adapter gets its own call to subscriptionPlanProvider.get().
 */
public final class TrackerViewMembersInjector implements MembersInjector<BodyMetricTrackerAdapter> {
    private final MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector;
    private final Provider<SubscriptionPlan> subscriptionPlanProvider;

    public TrackerViewMembersInjector(MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector, Provider<SubscriptionPlan> subscriptionPlanProvider) {
        assert adapterInjector != null;
        this.adapterInjector = adapterInjector;
        assert subscriptionPlanProvider != null;
        this.subscriptionPlanProvider = subscriptionPlanProvider;
    }

    @Override
    public void injectMembers(BodyMetricTrackerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first, then subscriptionPlan. A null instance
            // throws before either step.
            adapterInjector.injectMembers(instance);
            instance.subscriptionPlan = subscriptionPlanProvider.get();
        }
    }

    public static MembersInjector<BodyMetricTrackerAdapter> create(MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector, Provider<SubscriptionPlan> subscriptionPlanProvider) {
        return new TrackerViewMembersInjector(adapterInjector, subscriptionPlanProvider);
    }

}
