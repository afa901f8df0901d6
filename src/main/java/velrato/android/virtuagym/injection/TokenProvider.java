package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's HeightMeasure on every get() call. The AppComponent is captured from
 * the builder at construction, so replacing it there afterwards has no effect here.
 */
class TokenProvider implements Factory {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    TokenProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getToken();
    }

    public HeightMeasure getToken() {
        HeightMeasure heightMeasure = this.applicationComponent.getGradientStartColor();
        if (heightMeasure != null) {
            return heightMeasure;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
