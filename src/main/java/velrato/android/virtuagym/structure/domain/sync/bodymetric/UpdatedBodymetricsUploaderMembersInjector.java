/*
 * Sets the three injected fields of an updated-records uploader (repository, loader and storage),
 * each from its own provider, which is asked again on every injectMembers call. No base injector
 * runs, since the uploader declares all its injected fields itself. The static create method only
 * wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;

public final class UpdatedBodymetricsUploaderMembersInjector
    implements MembersInjector<UpdatedBodymetricsUploader> {
  private final Provider<BodyMetricsRepository> repositoryProvider;
  private final Provider<BodyMetricLoader> apiProvider;
  private final Provider<BodyMetricsStorage> syncStoreProvider;

  public UpdatedBodymetricsUploaderMembersInjector(
      Provider<BodyMetricsRepository> repositoryProvider,
      Provider<BodyMetricLoader> apiProvider,
      Provider<BodyMetricsStorage> syncStoreProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert syncStoreProvider != null;
    this.syncStoreProvider = syncStoreProvider;
  }

  @Override
  public void injectMembers(UpdatedBodymetricsUploader instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one, so if a later provider throws, the fields already assigned stay
    // set.
    instance.repository = repositoryProvider.get();
    instance.bodymetricApi = apiProvider.get();
    instance.syncStore = syncStoreProvider.get();
  }

  public static MembersInjector<UpdatedBodymetricsUploader> create(
      Provider<BodyMetricsRepository> repositoryProvider,
      Provider<BodyMetricLoader> apiProvider,
      Provider<BodyMetricsStorage> syncStoreProvider) {  
      return new UpdatedBodymetricsUploaderMembersInjector(
          repositoryProvider, apiProvider, syncStoreProvider);
  }
}
