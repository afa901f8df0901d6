/*
 * Fills the repository and dataSource fields of a BodyMetricDefinitionDownload from two providers,
 * so the download's package-private fields are set without a constructor. The factory calls
 * injectMembers right after construction, and create is the static entry point that builds this
 * injector.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import javax.inject.Provider;

public final class BodyMetricDefinitionDownloadMembersInjector
    implements MembersInjector<BodyMetricDefinitionDownload> {
  private final Provider<BodyMetricDefinitionLoader> repositoryProvider;

  private final Provider<BodyMetricDefinitionManager> dataSourceProvider;

  public BodyMetricDefinitionDownloadMembersInjector(
      Provider<BodyMetricDefinitionLoader> repositoryProvider,
      Provider<BodyMetricDefinitionManager> dataSourceProvider) {
    // These asserts only run with assertions enabled, so a null provider may instead fail at
    // injection time.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionDownload instance) {
    // A null target fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.repository = repositoryProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionDownload> create(
      Provider<BodyMetricDefinitionLoader> repositoryProvider,
      Provider<BodyMetricDefinitionManager> dataSourceProvider) {
    return new BodyMetricDefinitionDownloadMembersInjector(repositoryProvider, dataSourceProvider);
  }
}
