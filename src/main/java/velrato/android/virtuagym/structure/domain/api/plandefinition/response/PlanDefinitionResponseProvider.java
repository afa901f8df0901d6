/*
 * Dagger factory that builds a new PlanDefinitionResponseFactory on each get call and fills its
 * injected members before handing it out.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionResponseProvider implements Factory<PlanDefinitionResponseFactory> {
  private final MembersInjector<PlanDefinitionResponseFactory> membersInjector;

  public PlanDefinitionResponseProvider(MembersInjector<PlanDefinitionResponseFactory> membersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionResponseFactory get() {  
    PlanDefinitionResponseFactory instance = new PlanDefinitionResponseFactory();
    // Injection must run before the instance is returned, so its injected fields are set when
    // callers first use it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static Factory<PlanDefinitionResponseFactory> create(MembersInjector<PlanDefinitionResponseFactory> membersInjector) {  
    return new PlanDefinitionResponseProvider(membersInjector);
  }
}
