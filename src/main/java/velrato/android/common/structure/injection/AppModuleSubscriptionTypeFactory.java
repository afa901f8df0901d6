/*
 * Wraps AppModule as a Factory of SubscriptionPlan. Each get asks AppModule again, so the plan
 * follows the pro setting in Api.settings at call time: PRO when isPro is true, STANDARD
 * otherwise.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

public final class AppModuleSubscriptionTypeFactory implements Factory<SubscriptionPlan> {

    private final AppModule module;

    public AppModuleSubscriptionTypeFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SubscriptionPlan get() {
        return provideSubscriptionType();
    }

    public SubscriptionPlan provideSubscriptionType() {
        SubscriptionPlan result = module.provideSubscriptionType();
        // Reached only if AppModule's provideSubscriptionType is overridden to return null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<SubscriptionPlan> create(AppModule module) {
        return new AppModuleSubscriptionTypeFactory(module);
    }
}
