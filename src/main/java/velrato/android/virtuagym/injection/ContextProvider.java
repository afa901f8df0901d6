/*
 * Returns the Context held by the AppComponent that an ApplicationComponentBuilder carries,
 * calling getContext() on each get() and refusing null.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import dagger.internal.Factory;
import velrato.android.common.structure.injection.component.AppComponent;

class ContextProvider implements Factory<Context> {
  final ApplicationComponent component;

  final ApplicationComponentBuilder module;

  private final AppComponent applicationComponent;

  ContextProvider(ApplicationComponent component, ApplicationComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The AppComponent is copied into a final field at construction, so a later change to the
    // builder's field does not reach this provider.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public Context get() {
    Context provided = applicationComponent.getContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
