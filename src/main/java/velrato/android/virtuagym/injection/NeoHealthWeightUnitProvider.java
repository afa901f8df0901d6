/*
 * Supplies the user's WeightUnit from the application component to the component, where it feeds
 * the body metric formatter injector.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

class NeoHealthWeightUnitProvider implements Factory {
  private final AppComponent applicationModule;
  
  final VirtuagymComponent component;
  
  final ServiceComponentBuilder builder;

  NeoHealthWeightUnitProvider(VirtuagymComponent component, ServiceComponentBuilder builder) {    
    this.component = component;
    this.builder = builder;
    // The builder's applicationComponent is captured here once; a null one makes the first get()
    // fail with NullPointerException.
    this.applicationModule = builder.applicationComponent;
  }

  @Override
  public Object get() {
    // Factory is implemented raw, so get() returns the WeightUnit from getSettings typed as
    // Object.
    return getSettings();
  }

  public WeightUnit getSettings() {  
    // The weight unit is taken from getWeightUnit(). A null value throws here rather than
    // reaching BodyMetricFormatter.
    WeightUnit provided = applicationModule.getWeightUnit();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;  
  }
}
