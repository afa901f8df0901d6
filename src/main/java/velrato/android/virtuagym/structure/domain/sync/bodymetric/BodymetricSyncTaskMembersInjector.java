/*
 * Fills the injectable fields of a bodymetric sync task: the base SyncTask injector runs first,
 * then each of the four task fields is set from its own provider. Every injectMembers call asks
 * each provider again, so whether tasks share step instances or the event bus depends on how those
 * providers are scoped. The static create method only wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

public final class BodymetricSyncTaskMembersInjector
    implements MembersInjector<BodymetricSyncTask> {
  private final MembersInjector<SyncTask> baseInjector;
  private final Provider<UnsyncedBodymetricsUploader> unsyncedUploaderProvider;
  private final Provider<BodymetricsDownloader> bodymetricsDownloaderProvider;
  private final Provider<UpdatedBodymetricsUploader> updatedUploaderProvider;
  private final Provider<SyncEventBus> syncManagerProvider;

  public BodymetricSyncTaskMembersInjector(
      MembersInjector<SyncTask> baseInjector,
      Provider<UnsyncedBodymetricsUploader> unsyncedUploaderProvider,
      Provider<BodymetricsDownloader> bodymetricsDownloaderProvider,
      Provider<UpdatedBodymetricsUploader> updatedUploaderProvider,
      Provider<SyncEventBus> syncManagerProvider) {
    // These asserts run only with Java assertions enabled; without them a null argument is stored
    // and surfaces as a NullPointerException when injectMembers next uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert unsyncedUploaderProvider != null;
    this.unsyncedUploaderProvider = unsyncedUploaderProvider;
    assert bodymetricsDownloaderProvider != null;
    this.bodymetricsDownloaderProvider = bodymetricsDownloaderProvider;
    assert updatedUploaderProvider != null;
    this.updatedUploaderProvider = updatedUploaderProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void injectMembers(BodymetricSyncTask instance) {
    // A null instance fails here, before the base injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields declared on SyncTask are injected before the four declared on the task itself.
    baseInjector.injectMembers(instance);
    instance.unsyncedUploader = unsyncedUploaderProvider.get();
    instance.bodymetricsDownloader = bodymetricsDownloaderProvider.get();
    instance.updatedUploader = updatedUploaderProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  public static MembersInjector<BodymetricSyncTask> create(
      MembersInjector<SyncTask> baseInjector,
      Provider<UnsyncedBodymetricsUploader> unsyncedUploaderProvider,
      Provider<BodymetricsDownloader> bodymetricsDownloaderProvider,
      Provider<UpdatedBodymetricsUploader> updatedUploaderProvider,
      Provider<SyncEventBus> syncManagerProvider) {  
      return new BodymetricSyncTaskMembersInjector(
          baseInjector, unsyncedUploaderProvider, bodymetricsDownloaderProvider, updatedUploaderProvider, syncManagerProvider);
  }
}
