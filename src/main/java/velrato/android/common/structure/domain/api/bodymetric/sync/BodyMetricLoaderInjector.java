/*
 * Dagger members injector for BodyMetricLoader: it runs the ApiService injector on the instance,
 * then fills the three package-visible fields from their providers. The static create method
 * builds it from the same four arguments.
 */
package velrato.android.common.structure.domain.api.bodymetric.sync;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseDescriptor;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class BodyMetricLoaderInjector implements MembersInjector<BodyMetricLoader> {
  private final MembersInjector<ApiService> loader;
  private final Provider<BodyMetricApiResponseDescriptor> responseStore;
  private final Provider<BodyMetricsStorage> provider;
  private final Provider<BodyMetricMapper> converter;

  /**
   * Null arguments fail here only when Java assertions are enabled.
   */
  public BodyMetricLoaderInjector(MembersInjector<ApiService> loader, Provider<BodyMetricApiResponseDescriptor> responseStore, Provider<BodyMetricsStorage> provider, Provider<BodyMetricMapper> converter) {  
    assert loader != null;
    this.loader = loader;
    assert responseStore != null;
    this.responseStore = responseStore;
    assert provider != null;
    this.provider = provider;
    assert converter != null;
    this.converter = converter;
  }

  @Override public void injectMembers(BodyMetricLoader instance) {  
    // A null instance is rejected whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so ApiService state is set before the subclass
    // fields.
    loader.injectMembers(instance);
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    instance.responseStore = responseStore.get();
    instance.bodyMetricProvider = provider.get();
    instance.converter = converter.get();
  }

  public static MembersInjector<BodyMetricLoader> create(MembersInjector<ApiService> loader, Provider<BodyMetricApiResponseDescriptor> responseStore, Provider<BodyMetricsStorage> provider, Provider<BodyMetricMapper> converter) {  
    return new BodyMetricLoaderInjector(loader, responseStore, provider, converter);
  }
}
