package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the LengthUnit from getClassRepository() for FragmentComponent. The AppComponent
 * reference is fixed at construction.
 */
class FragmentLengthUnitProvider implements b.a.a_2<LengthUnit> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  FragmentLengthUnitProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public LengthUnit a() {
    LengthUnit provided = applicationComponent.getClassRepository();
    // Nothing is cached, so each call fetches again. A null unit becomes a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
