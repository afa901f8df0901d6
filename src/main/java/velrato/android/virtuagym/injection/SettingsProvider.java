package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's LengthUnit on every get() call, with no caching. The AppComponent is
 * taken from the builder once, at construction.
 */
class SettingsProvider implements Factory {
    final ApplicationComponent component;
    final ApplicationComponentBuilder module;
    private final AppComponent applicationComponent;

    SettingsProvider(ApplicationComponent component, ApplicationComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getSettings();
    }

    public LengthUnit getSettings() {
        LengthUnit lengthUnit = this.applicationComponent.getLengthUnit();
        if (lengthUnit != null) {
            return lengthUnit;
        }
        // A null here fails at once rather than reaching whatever depends on this provider.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
