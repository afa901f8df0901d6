/*
 * Supplies an Android Context, taken from the common AppComponent's getContext(), to code built
 * from an ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

class ActivityContextProvider implements Factory<Context> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  ActivityContextProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public Context get() {
    // Asked on every get(), so whatever the AppComponent returns at that moment is handed out and
    // nothing is kept here.
    Context provided = applicationComponent.getContext();
    // A null Context becomes a NullPointerException here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
