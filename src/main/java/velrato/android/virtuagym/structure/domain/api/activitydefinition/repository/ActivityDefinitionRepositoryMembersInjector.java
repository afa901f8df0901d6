/*
 * Fills in an ActivityDefinitionRepository's dependencies: first the ApiService part through the
 * super injector, then responseType and modelConverter from their providers. The base part is
 * filled before the subclass fields. Each call asks each provider once, so whether repositories
 * share these objects depends on the providers.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.repository;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionRepositoryMembersInjector implements MembersInjector<ActivityDefinitionRepository> {
  private final MembersInjector<ApiService> superInjector;
  private final Provider<ActivityDefinitionResponseProvider> responseProvider;
  private final Provider<ActivityDefinitionMapper> modelProvider;

  public ActivityDefinitionRepositoryMembersInjector(MembersInjector<ApiService> superInjector,
                                         Provider<ActivityDefinitionResponseProvider> responseProvider,
                                         Provider<ActivityDefinitionMapper> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and it throws NullPointerException when injectMembers first uses it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionRepository instance) {
    // A null target is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.responseType = responseProvider.get();
    instance.modelConverter = modelProvider.get();
  }

  /**
   * Same as calling the constructor, and the same asserts apply.
   */
  public static MembersInjector<ActivityDefinitionRepository> create(MembersInjector<ApiService> superInjector,
                                                         Provider<ActivityDefinitionResponseProvider> responseProvider,
                                                         Provider<ActivityDefinitionMapper> modelProvider) {
    return new ActivityDefinitionRepositoryMembersInjector(superInjector, responseProvider, modelProvider);
  }
}
