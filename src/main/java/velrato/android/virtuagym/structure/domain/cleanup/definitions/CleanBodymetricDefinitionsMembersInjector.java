/*
 * Injects CleanBodymetricDefinitions: it first delegates to the CleanTask injector for inherited
 * fields, then sets the manager field from its provider. The null check on the instance is
 * unconditional, unlike the constructor's assertions.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanBodymetricDefinitionsMembersInjector implements MembersInjector<CleanBodymetricDefinitions> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<BodyMetricDefinitionManager> deleterProvider;

  public CleanBodymetricDefinitionsMembersInjector(MembersInjector<CleanTask> superInjector, Provider<BodyMetricDefinitionManager> deleterProvider) {
    // Active only with assertions enabled, so a null argument is otherwise accepted here.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert deleterProvider != null;
    this.deleterProvider = deleterProvider;
  }

  @Override
  public void injectMembers(CleanBodymetricDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited CleanTask fields are filled before the manager, matching the order of the
    // constructor chain.
    superInjector.injectMembers(instance);
    instance.bodymetricDefinitionDeleter = deleterProvider.get();
  }

  /**
   * Static factory; same result as the constructor.
   */
  public static MembersInjector<CleanBodymetricDefinitions> create(MembersInjector<CleanTask> superInjector, Provider<BodyMetricDefinitionManager> deleterProvider) {
    return new CleanBodymetricDefinitionsMembersInjector(superInjector, deleterProvider);
  }
}
