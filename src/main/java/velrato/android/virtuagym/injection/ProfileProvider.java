package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's WeightUnit on every get() call, with no caching. The AppComponent is
 * taken from the builder once, at construction.
 */
class ProfileProvider implements Factory {
    final ApplicationComponent component;
    final ApplicationComponentBuilder module;
    private final AppComponent applicationComponent;

    ProfileProvider(ApplicationComponent component, ApplicationComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    public WeightUnit getProfile() {
        WeightUnit weightUnit = this.applicationComponent.getWeightUnit();
        if (weightUnit != null) {
            return weightUnit;
        }
        // A null here fails at once rather than reaching whatever depends on this provider.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getProfile();
    }
}
