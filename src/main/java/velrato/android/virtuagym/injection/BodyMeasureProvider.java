package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the BodyMeasure from getBookingRepository(). The AppComponent reference is taken from
 * the builder at construction.
 */
class BodyMeasureProvider implements b.a.a_2<BodyMeasure> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  BodyMeasureProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public BodyMeasure a() {
    BodyMeasure provided = applicationComponent.getBookingRepository();
    // Each call asks the AppComponent again. A null result throws rather than reaching callers.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
