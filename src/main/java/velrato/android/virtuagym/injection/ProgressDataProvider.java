/*
 * Supplies the AppComponent's ObservableSource through the ApplicationComponent wiring. Each get()
 * calls getObservableSource() again and throws NullPointerException on null.
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.injection.component.AppComponent;

class ProgressDataProvider implements Factory<ObservableSource> {
  final ApplicationComponent component;

  final ApplicationComponentBuilder module;

  private final AppComponent applicationComponent;

  ProgressDataProvider(ApplicationComponent component, ApplicationComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Captured once; if the builder's applicationComponent is still null when this runs, get()
    // fails with NullPointerException.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public ObservableSource get() {
    ObservableSource provided = applicationComponent.getObservableSource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
