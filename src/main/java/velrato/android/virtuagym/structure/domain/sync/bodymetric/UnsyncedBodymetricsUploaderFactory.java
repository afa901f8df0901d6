/*
 * Creates a new unsynced-records uploader on every get call: the no-argument constructor runs,
 * then the members injector sets its repository, loader and storage fields before the instance is
 * returned.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedBodymetricsUploaderFactory implements Factory<UnsyncedBodymetricsUploader> {
  private final MembersInjector<UnsyncedBodymetricsUploader> injector;

  public UnsyncedBodymetricsUploaderFactory(MembersInjector<UnsyncedBodymetricsUploader> injector) {
    // Checked only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public UnsyncedBodymetricsUploader get() {
    UnsyncedBodymetricsUploader instance = new UnsyncedBodymetricsUploader();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnsyncedBodymetricsUploader> create(MembersInjector<UnsyncedBodymetricsUploader> injector) {
    return new UnsyncedBodymetricsUploaderFactory(injector);
  }
}
