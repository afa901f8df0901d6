package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;

class EventBusProvider implements b.a.a_2 {
  private final AppComponent applicationModule;
  
  final VirtuagymComponent component;
  
  final ServiceComponentBuilder builder;

  EventBusProvider(VirtuagymComponent component, ServiceComponentBuilder builder) {    
    this.component = component;
    this.builder = builder;
    // The application component is captured once at construction time and used for every later a()
    // call.
    this.applicationModule = builder.applicationComponent;
  }

  @Override
  public Object a() {
    return getEventBus();
  }

  public com.c.a.b_2 getEventBus() {  
    // The value taken from getAnalytics() is what every consumer of eventBusProvider receives.
    // Null throws here.
    com.c.a.b_2 provided = applicationModule.getAnalytics();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;  
  }
}
