package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's WeightMeasure on every get() call. The AppComponent is captured from
 * the builder at construction, so replacing it there afterwards has no effect here.
 */
class AccountProvider implements Factory {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    AccountProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getAccount();
    }

    public WeightMeasure getAccount() {
        WeightMeasure weightMeasure = this.applicationComponent.getAccentColor();
        if (weightMeasure != null) {
            return weightMeasure;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
