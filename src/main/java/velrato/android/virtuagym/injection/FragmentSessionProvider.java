package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's SubscriptionPlan on every get() call. The AppComponent is captured
 * from the builder at construction, so replacing it there afterwards has no effect here.
 */
class FragmentSessionProvider implements Factory {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    FragmentSessionProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getSession();
    }

    public SubscriptionPlan getSession() {
        SubscriptionPlan subscriptionPlan = this.applicationComponent.getSubscriptionPlan();
        if (subscriptionPlan != null) {
            return subscriptionPlan;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
