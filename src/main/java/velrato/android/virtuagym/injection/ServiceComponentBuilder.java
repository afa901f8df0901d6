/*
 * Collects a ContextStore module and an AppComponent, then builds a VirtuagymComponent. Both
 * setters reject null at once and return the builder for chaining. build throws
 * IllegalStateException if either value is still unset, so both setters must be called first, in
 * either order.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.virtuagym.module.ContextStore;

public final class ServiceComponentBuilder {
  private ContextStore neoHealthOneServiceModule;

  /**
   * Package-visible so that the provider classes can read it when they are constructed.
   */
  AppComponent applicationComponent;

  /**
   * Package-private, so only code in this package can create builders.
   */
  ServiceComponentBuilder() {}

  public NeoHealthServiceInjector build() {
    if (neoHealthOneServiceModule == null) {
      throw new IllegalStateException("neoHealthOneServiceModule must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    return new VirtuagymComponent(this);
  }

  public ServiceComponentBuilder module(ContextStore neoHealthOneServiceModule) {
    if (neoHealthOneServiceModule == null) {
      throw new NullPointerException("neoHealthOneServiceModule");
    }
    this.neoHealthOneServiceModule = neoHealthOneServiceModule;
    return this;
  }

  public ServiceComponentBuilder initialize(AppComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
