/*
 * Sets the two injected fields of a bodymetric downloader, the loader and the storage, each from
 * its own provider, which is asked again on every injectMembers call. No base injector is involved
 * because the downloader declares all its injected fields itself.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;

public final class BodymetricsDownloaderMembersInjector
    implements MembersInjector<BodymetricsDownloader> {
  private final Provider<BodyMetricLoader> apiProvider;
  private final Provider<BodyMetricsStorage> syncStoreProvider;

  public BodymetricsDownloaderMembersInjector(
      Provider<BodyMetricLoader> apiProvider, Provider<BodyMetricsStorage> syncStoreProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert syncStoreProvider != null;
    this.syncStoreProvider = syncStoreProvider;
  }

  @Override
  public void injectMembers(BodymetricsDownloader instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bodymetricApi = apiProvider.get();
    instance.syncStore = syncStoreProvider.get();
  }

  public static MembersInjector<BodymetricsDownloader> create(
      Provider<BodyMetricLoader> apiProvider, Provider<BodyMetricsStorage> syncStoreProvider) {  
      return new BodymetricsDownloaderMembersInjector(apiProvider, syncStoreProvider);
  }
}
