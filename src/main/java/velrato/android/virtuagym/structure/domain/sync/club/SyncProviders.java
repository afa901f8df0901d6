/*
 * Holds a public injector and provider for each of seven sync types, from the club download
 * through to the task batcher. Nothing in this class fills or reads them. Several field names do
 * not match their declared types, so go by the type.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncProviders {
  public MembersInjector<ClubDownload> clubInjector;

  public Provider<ClubDownload> clubProvider;

  public MembersInjector<ClubLoader> loaderInjector;

  public Provider<ClubLoader> loaderProvider;

  public MembersInjector<ClubDefinitionsLoader> definitionsInjector;

  public Provider<ClubDefinitionsLoader> definitionsProvider;

  public MembersInjector<ClubActivityDefinitionDownload> settingsInjector;

  public Provider<ClubActivityDefinitionDownload> settingsProvider;

  public MembersInjector<ClubListToPlanDefinitions> navigationInjector;

  public Provider<ClubListToPlanDefinitions> navigationProvider;

  public MembersInjector<ClubPlanDefinitionDownload> bundleInjector;

  public Provider<ClubPlanDefinitionDownload> bundleProvider;

  public MembersInjector<SyncTaskBatcher> batcherInjector;

  public Provider<SyncTaskBatcher> batcherProvider;

}
