/*
 * Supplies an ObservableSource, taken from the common AppComponent, to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the ObservableSource from getObservableSource(). The AppComponent reference is copied from the
 * builder once, in the constructor.
 */
class ObservableSourceProvider implements Factory<ObservableSource> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  ObservableSourceProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Reads the builder's package-private field directly. The builder's setter rejects null, but a
    // builder where it was never called leaves the field null, and get() then throws a
    // NullPointerException.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public ObservableSource get() {
    // Asked afresh each time, with null rejected below, so every caller gets a non-null source.
    ObservableSource provided = applicationComponent.getObservableSource();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
