/*
 * Dagger Factory that builds ActivityDefinitionResponseProvider objects. get creates an instance
 * with the no-argument constructor and runs the supplied MembersInjector on it before returning
 * it, so each call yields a new object. create is a static shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionResponseFactory implements Factory<ActivityDefinitionResponseProvider> {
  private final MembersInjector<ActivityDefinitionResponseProvider> activityDefinitionResponseProviderMembersInjector;

  public ActivityDefinitionResponseFactory(MembersInjector<ActivityDefinitionResponseProvider> activityDefinitionResponseProviderMembersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert activityDefinitionResponseProviderMembersInjector != null;
    this.activityDefinitionResponseProviderMembersInjector = activityDefinitionResponseProviderMembersInjector;
  }

  @Override 
  public ActivityDefinitionResponseProvider get() {  
    ActivityDefinitionResponseProvider instance = new ActivityDefinitionResponseProvider();
    // Injection runs before the return, so callers receive the instance with its members already
    // set.
    activityDefinitionResponseProviderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionResponseProvider> create(MembersInjector<ActivityDefinitionResponseProvider> activityDefinitionResponseProviderMembersInjector) {
    return new ActivityDefinitionResponseFactory(activityDefinitionResponseProviderMembersInjector);  
  }
}
