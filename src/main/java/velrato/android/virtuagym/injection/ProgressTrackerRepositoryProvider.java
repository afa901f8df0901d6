/*
 * Supplies WeightMeasure to the dialog factory, body composition presenter and progress counts
 * wiring, taking it from the AppComponent's getAccentColor() at each get().
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

class ProgressTrackerRepositoryProvider implements Factory<WeightMeasure> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  ProgressTrackerRepositoryProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public WeightMeasure get() {
    WeightMeasure provided = applicationComponent.getAccentColor();
    // A null result throws NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
