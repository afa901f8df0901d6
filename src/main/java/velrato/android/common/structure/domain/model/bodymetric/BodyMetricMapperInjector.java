/*
 * Implements Dagger's MembersInjector for BodyMetricMapper. The Model supertype injector first
 * fills the inherited members, and then the definition repository and formatter fields are set
 * from their providers.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;

import javax.inject.Provider;

public final class BodyMetricMapperInjector implements MembersInjector<BodyMetricMapper> {
  private final MembersInjector<Model> supertypeInjector;
  private final Provider<BodyMetricDefinitionManager> definitionRepositoryProvider;
  private final Provider<BodyMetricFormatter> formatterProvider;

  public BodyMetricMapperInjector(MembersInjector<Model> supertypeInjector,
      Provider<BodyMetricDefinitionManager> definitionRepositoryProvider,
      Provider<BodyMetricFormatter> formatterProvider) {
    // The asserts run only with JVM assertions enabled; otherwise a null argument surfaces only as
    // a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(BodyMetricMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first on the same instance, so the inherited Model members are set
    // before the mapper's own fields.
    supertypeInjector.injectMembers(instance);
    instance.definitionRepository = definitionRepositoryProvider.get();
    // Each injection makes its own provider get call, so whether mappers share a formatter depends
    // on that provider.
    instance.formatter = formatterProvider.get();
  }

  public static MembersInjector<BodyMetricMapper> create(
      MembersInjector<Model> supertypeInjector,
      Provider<BodyMetricDefinitionManager> definitionRepositoryProvider,
      Provider<BodyMetricFormatter> formatterProvider) {
    return new BodyMetricMapperInjector(supertypeInjector, definitionRepositoryProvider, formatterProvider);
  }
}
