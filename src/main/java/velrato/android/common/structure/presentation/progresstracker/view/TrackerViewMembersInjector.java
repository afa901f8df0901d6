package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BodyMetricTrackerAdapter. Each injection asks the provider again,
 * so every adapter gets its own call to dataProvider.get().
 */
public final class TrackerViewMembersInjector implements MembersInjector<BodyMetricTrackerAdapter> {
    private final MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector;
    private final Provider<SubscriptionPlan> dataProvider;

    public TrackerViewMembersInjector(MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector, Provider<SubscriptionPlan> dataProvider) {
        assert adapterInjector != null;
        this.adapterInjector = adapterInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(BodyMetricTrackerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first, then selectionRepository. A null instance
            // throws before either step.
            adapterInjector.injectMembers(instance);
            instance.selectionRepository = dataProvider.get();
        }
    }

    public static MembersInjector<BodyMetricTrackerAdapter> create(MembersInjector<RecyclerView.Adapter<BodyMetricTrackerViewHolder>> adapterInjector, Provider<SubscriptionPlan> dataProvider) {
        return new TrackerViewMembersInjector(adapterInjector, dataProvider);
    }

}
