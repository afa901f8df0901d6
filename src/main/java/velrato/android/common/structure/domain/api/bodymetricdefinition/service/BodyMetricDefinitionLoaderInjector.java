/*
 * Fills a BodyMetricDefinitionLoader's fields. It first runs the ApiService injector for the
 * inherited members, then sets the response descriptor and the model mapper from their providers.
 * Each injection calls get() on both providers, so what the loader holds depends on those
 * providers; with the descriptor factory, a new descriptor is created every time.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionDescriptor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionLoaderInjector implements MembersInjector<BodyMetricDefinitionLoader> {
  /**
   * Handles the ApiService fields that the loader inherits; this class sets only the loader's own
   * two fields.
   */
  private final MembersInjector<ApiService> superInjector;

  private final Provider<BodyMetricDefinitionDescriptor> responseProvider;

  private final Provider<BodyMetricDefinitionMapper> modelProvider;

  public BodyMetricDefinitionLoaderInjector(
      MembersInjector<ApiService> superInjector,
      Provider<BodyMetricDefinitionDescriptor> responseProvider,
      Provider<BodyMetricDefinitionMapper> modelProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionLoader instance) {
    // A null target fails at once with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled first, so the loader's own fields are set on an instance
    // whose ApiService part is already injected.
    superInjector.injectMembers(instance);
    // Both fields are package-private, which lets this injector in the same package assign them
    // directly.
    instance.responseDescriptor = responseProvider.get();
    instance.modelFactory = modelProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionLoader> create(
      MembersInjector<ApiService> superInjector,
      Provider<BodyMetricDefinitionDescriptor> responseProvider,
      Provider<BodyMetricDefinitionMapper> modelProvider) {
    return new BodyMetricDefinitionLoaderInjector(superInjector, responseProvider, modelProvider);
  }
}
