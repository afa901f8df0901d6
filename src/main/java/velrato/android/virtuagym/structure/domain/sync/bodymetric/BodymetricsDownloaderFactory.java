/*
 * Creates a new downloader on every get call: the no-argument constructor runs, then the members
 * injector sets its loader and storage fields, so both are filled before return.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricsDownloaderFactory implements Factory<BodymetricsDownloader> {
  private final MembersInjector<BodymetricsDownloader> injector;

  public BodymetricsDownloaderFactory(MembersInjector<BodymetricsDownloader> injector) {
    // Checked only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public BodymetricsDownloader get() {
    BodymetricsDownloader instance = new BodymetricsDownloader();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodymetricsDownloader> create(MembersInjector<BodymetricsDownloader> injector) {
    return new BodymetricsDownloaderFactory(injector);
  }
}
