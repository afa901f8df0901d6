/*
 * Fills the fields of a BodyMetricDefinitionManager that its constructor leaves empty.
 * injectMembers first lets the DatabaseManager injector set the inherited members, then takes a
 * mapper from its provider, so superclass state is in place before the subclass field is written.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseManager;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionManagerMembersInjector implements MembersInjector<BodyMetricDefinitionManager> {
  private final MembersInjector<DatabaseManager> supertypeInjector;
  private final Provider<BodyMetricDefinitionMapper> definitionMapperProvider;

  public BodyMetricDefinitionManagerMembersInjector(
      MembersInjector<DatabaseManager> supertypeInjector, Provider<BodyMetricDefinitionMapper> definitionMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert definitionMapperProvider != null;
    this.definitionMapperProvider = definitionMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionManager instance) {
    // A null instance fails here at once with a NullPointerException, before any injector or
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass field is set, so inherited members are injected the same way as for
    // any DatabaseManager.
    supertypeInjector.injectMembers(instance);
    instance.definitionMapper = definitionMapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionManager> create(
      MembersInjector<DatabaseManager> supertypeInjector, Provider<BodyMetricDefinitionMapper> definitionMapperProvider) {    return new BodyMetricDefinitionManagerMembersInjector(supertypeInjector, definitionMapperProvider);
  }
}
