/*
 * Collects a ContextHolder and a common AppComponent, then builds an ActivityInjector from them.
 * The setters may be called in any order and more than once, and the last value wins. build()
 * passes the builder itself on, so the providers in this package read its package-private fields
 * directly.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;

/**
 * Setters reject null immediately, build() rejects anything left unset, and each build() makes a
 * new virtuagym AppComponent.
 */
public final class ActivityComponentBuilder {
  ContextHolder fragmentModule;

  AppComponent applicationComponent;

  /**
   * Package-private, so only code in this package can start a builder.
   */
  ActivityComponentBuilder() {
  }

  public ActivityInjector build() {
    if (fragmentModule == null) {
      throw new IllegalStateException("fragmentModule must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    // Fully qualified because the simple name AppComponent in this file means the imported common
    // type.
    return new velrato.android.virtuagym.injection.AppComponent(this);
  }

  public ActivityComponentBuilder contextHolder(ContextHolder fragmentModule) {
    if (fragmentModule == null) {
      throw new NullPointerException("fragmentModule");
    }
    this.fragmentModule = fragmentModule;
    return this;
  }

  public ActivityComponentBuilder applicationComponent(AppComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
