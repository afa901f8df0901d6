/*
 * Collects the modules and the AppComponent a ProgressTrackerComponent needs and checks them in
 * build() before the component is constructed. Setters reject null at once and return the builder
 * for chaining. build() fills a missing Placeholder with a new one but throws
 * IllegalStateException when either required value is absent.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.common.structure.injection.ProgressTrackerModule;
import velrato.android.virtuagym.module.Placeholder;

public final class ProgressTrackerComponentBuilder {
  private Placeholder progressTrackerModule;

  /**
   * Package-private so ProgressTrackerComponent's initialize can read it directly for the context
   * and time frame wiring.
   */
  ProgressTrackerModule baseProgressTrackerModule;

  /**
   * Each AppComponent-backed provider copies this field when constructed, so it must be set before
   * build().
   */
  AppComponent applicationComponent;

  ProgressTrackerComponentBuilder() {
  }

  public ProgressTrackerInjector build() {
    if (progressTrackerModule == null) {
      this.progressTrackerModule = new Placeholder();
    }
    if (baseProgressTrackerModule == null) {
      throw new IllegalStateException("baseProgressTrackerModule must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    // Each call constructs a new component, so two build() calls share the module and app
    // component but get separate scoped instances.
    return new ProgressTrackerComponent(this);
  }

  public ProgressTrackerComponentBuilder placeholder(Placeholder progressTrackerModule) {
    if (progressTrackerModule == null) {
      throw new NullPointerException("progressTrackerModule");
    }
    this.progressTrackerModule = progressTrackerModule;
    return this;
  }

  public ProgressTrackerComponentBuilder progressTrackerModule(ProgressTrackerModule baseProgressTrackerModule) {
    if (baseProgressTrackerModule == null) {
      throw new NullPointerException("baseProgressTrackerModule");
    }
    this.baseProgressTrackerModule = baseProgressTrackerModule;
    return this;
  }

  public ProgressTrackerComponentBuilder applicationComponent(AppComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
