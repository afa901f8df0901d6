/*
 * Creates a new updated-records uploader on every get call: the no-argument constructor runs, then
 * the members injector sets its repository, loader and storage fields before the instance is
 * returned.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UpdatedBodymetricsUploaderFactory implements Factory<UpdatedBodymetricsUploader> {
  private final MembersInjector<UpdatedBodymetricsUploader> injector;

  public UpdatedBodymetricsUploaderFactory(MembersInjector<UpdatedBodymetricsUploader> injector) {
    // Checked only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public UpdatedBodymetricsUploader get() {
    UpdatedBodymetricsUploader instance = new UpdatedBodymetricsUploader();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatedBodymetricsUploader> create(MembersInjector<UpdatedBodymetricsUploader> injector) {
    return new UpdatedBodymetricsUploaderFactory(injector);
  }
}
