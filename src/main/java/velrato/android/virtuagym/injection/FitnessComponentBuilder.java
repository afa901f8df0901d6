/*
 * Collects a VirtuagymDataHelper and a common AppComponent, and builds a FitnessComponent returned
 * as a GroupInjector. Setters reject null at once, and build() rejects anything left unset.
 * build() then hands the builder to the new component, whose providers read applicationComponent
 * from it.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.virtuagym.module.VirtuagymDataHelper;

public final class FitnessComponentBuilder {
  private VirtuagymDataHelper fitnessApplicationModule;

  /**
   * Package-private, unlike fitnessApplicationModule, because FitnessDatabaseProvider,
   * WeightUnitProvider and LengthUnitProvider read it directly.
   */
  AppComponent applicationComponent;

  FitnessComponentBuilder() {
  }

  public GroupInjector build() {
    if (fitnessApplicationModule == null) {
      throw new IllegalStateException("fitnessApplicationModule must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    // Each call builds a new FitnessComponent with fresh providers, so one builder can build
    // several components.
    return new FitnessComponent(this);
  }

  public FitnessComponentBuilder setFitnessApplicationModule(VirtuagymDataHelper fitnessApplicationModule) {
    if (fitnessApplicationModule == null) {
      throw new NullPointerException("fitnessApplicationModule");
    }
    this.fitnessApplicationModule = fitnessApplicationModule;
    return this;
  }

  public FitnessComponentBuilder setApplicationComponent(AppComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
