/*
 * Injects a ClubSyncTask in two stages. It delegates first to the SyncTask injector for the
 * inherited fields, then sets the club download, the definitions batcher and the sync event bus
 * from their providers. The factory runs this on each new task, and create builds the injector.
 * All three fields must be set before run, because run and the finish function read them.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubSyncTaskMembersInjector implements MembersInjector<ClubSyncTask> {
  private final MembersInjector<SyncTask> parentInjector;
  private final Provider<ClubDownload> clubProvider;
  private final Provider<SyncTaskBatcher> loaderProvider;
  private final Provider<SyncEventBus> syncProvider;

  public ClubSyncTaskMembersInjector(MembersInjector<SyncTask> parentInjector,
      Provider<ClubDownload> clubProvider,
      Provider<SyncTaskBatcher> loaderProvider,
      Provider<SyncEventBus> syncProvider) {  
    // These asserts are active only when assertions are enabled; without them a null provider
    // fails during injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
  }

  @Override
  public void injectMembers(ClubSyncTask instance) {
    // A null target fails immediately with a clear NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, before the subclass fields.
    parentInjector.injectMembers(instance);
    instance.clubDownload = clubProvider.get();
    instance.definitionsSync = loaderProvider.get();
    // The event bus is read later by ClubSyncTaskFinishedFunc when each batcher result arrives.
    instance.syncListener = syncProvider.get();
  }

  public static MembersInjector<ClubSyncTask> create(
      MembersInjector<SyncTask> parentInjector,
      Provider<ClubDownload> clubProvider,
      Provider<SyncTaskBatcher> loaderProvider,
      Provider<SyncEventBus> syncProvider) {  
    return new ClubSyncTaskMembersInjector(parentInjector, clubProvider, loaderProvider, syncProvider);
  }
}
