/*
 * Supplies the LengthUnit by delegating to the AppComponent captured from the builder at
 * construction, so builder.initialize must run before this provider is created. getSession throws
 * NullPointerException when the component returns null, rather than passing the null on.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the LengthUnit from the application component. get() returns the same value as
 * getSession().
 */
class SessionProvider implements Factory {
  private final AppComponent applicationComponent;

  final VirtuagymComponent component;

  final ServiceComponentBuilder builder;

  SessionProvider(VirtuagymComponent component,  ServiceComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so later changes on the builder are not seen.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getSession();
  }

  public LengthUnit getSession() {
    LengthUnit getUserClassesService = applicationComponent.getLengthUnit();
    if (getUserClassesService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return getUserClassesService;
  }
}
