/*
 * Supplies the application component's Context to the component, fetching it on each call and
 * throwing NullPointerException if it is null.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

class NeoHealthContextProvider implements Factory {
  private final AppComponent applicationModule;
  
  final VirtuagymComponent component;
  
  final ServiceComponentBuilder builder;

  NeoHealthContextProvider(VirtuagymComponent component, ServiceComponentBuilder builder) {    
    this.component = component;
    this.builder = builder;
    // Read once from the builder, so the builder's applicationComponent must already be set when
    // this provider is created.
    this.applicationModule = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getContext();
  }

  public Context getContext() {  
    Context provided = applicationModule.getContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;  
  }
}
