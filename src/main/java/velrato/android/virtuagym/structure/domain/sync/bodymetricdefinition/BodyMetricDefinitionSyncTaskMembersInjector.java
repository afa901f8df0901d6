/*
 * Injects a BodyMetricDefinitionSyncTask in two stages. First it delegates to the SyncTask members
 * injector for the inherited fields, then it sets download from its provider. The factory calls
 * this right after construction, and create builds the injector from the two dependencies.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;
import javax.inject.Provider;

public final class BodyMetricDefinitionSyncTaskMembersInjector
    implements MembersInjector<BodyMetricDefinitionSyncTask> {
  private final MembersInjector<SyncTask> superMembersInjector;

  private final Provider<BodyMetricDefinitionDownload> downloadProvider;

  public BodyMetricDefinitionSyncTaskMembersInjector(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<BodyMetricDefinitionDownload> downloadProvider) {
    // Null checks here depend on assertions being enabled at runtime.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert downloadProvider != null;
    this.downloadProvider = downloadProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionSyncTask instance) {
    // A null target fails at once with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass field, so the whole SyncTask state is
    // set before download.
    superMembersInjector.injectMembers(instance);
    // A fresh call to the provider per injection, so sharing depends on the provider's scope.
    instance.download = downloadProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionSyncTask> create(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<BodyMetricDefinitionDownload> downloadProvider) {
    return new BodyMetricDefinitionSyncTaskMembersInjector(superMembersInjector, downloadProvider);
  }
}
