package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the HeightMeasure from getSessionRepository(). The AppComponent reference is fixed when
 * this provider is constructed.
 */
class HeightMeasureProvider implements b.a.a_2<HeightMeasure> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  HeightMeasureProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public HeightMeasure a() {
    HeightMeasure provided = applicationComponent.getSessionRepository();
    // Nothing is cached, so each call asks the AppComponent again. A null answer throws.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
