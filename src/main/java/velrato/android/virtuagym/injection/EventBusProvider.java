package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import com.squareup.otto.Bus;
import dagger.internal.Factory;

class EventBusProvider implements Factory {
  private final AppComponent applicationModule;
  
  final VirtuagymComponent component;
  
  final ServiceComponentBuilder builder;

  EventBusProvider(VirtuagymComponent component, ServiceComponentBuilder builder) {    
    this.component = component;
    this.builder = builder;
    // The application component is captured once at construction time and used for every later get()
    // call.
    this.applicationModule = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getEventBus();
  }

  public Bus getEventBus() {  
    // The value taken from getEventBus() is what every consumer of eventBusProvider receives.
    // Null throws here.
    Bus provided = applicationModule.getEventBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;  
  }
}
