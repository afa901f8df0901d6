package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the AppComponent's HeightMeasure on every a() call. The AppComponent is captured from
 * the builder at construction, so replacing it there afterwards has no effect here.
 */
class TokenProvider implements b.a.a_2 {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    TokenProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object a() {
        return getToken();
    }

    public HeightMeasure getToken() {
        HeightMeasure heightMeasure = this.applicationComponent.getSessionRepository();
        if (heightMeasure != null) {
            return heightMeasure;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
