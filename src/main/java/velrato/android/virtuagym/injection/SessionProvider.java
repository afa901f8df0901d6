package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the LengthUnit from the application component. a() returns the same value as
 * getSession().
 */
class SessionProvider implements b.a.a_2 {
  private final AppComponent applicationComponent;

  final NeoHealthServiceComponent component;

  final ServiceComponentBuilder builder;

  SessionProvider(NeoHealthServiceComponent component,  ServiceComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured at construction, so the builder's application component must already be set. Later
    // changes to the builder do not reach this provider.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Object a() {
    return getSession();
  }

  public LengthUnit getSession() {
    LengthUnit getUserClassesService = applicationComponent.getClassRepository();
    // A null from the component fails here at injection time instead of later, at first use.
    if (getUserClassesService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return getUserClassesService;
  }
}
