package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the AppComponent's SubscriptionPlan on every a() call. The AppComponent is captured
 * from the builder at construction, so replacing it there afterwards has no effect here.
 */
class SessionProvider implements b.a.a_2 {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    SessionProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object a() {
        return getSession();
    }

    public SubscriptionPlan getSession() {
        SubscriptionPlan subscriptionPlan = this.applicationComponent.getUserRepository();
        if (subscriptionPlan != null) {
            return subscriptionPlan;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
