/*
 * Fills the three package-visible dependency fields of a ClubDefinitionsLoader from Dagger
 * providers. Each injectMembers call asks every provider once, so whether loaders share instances
 * depends on how those providers are scoped. The static create method builds the injector from the
 * three providers.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubDefinitionsLoaderInjector implements MembersInjector<ClubDefinitionsLoader> {
  private final Provider<ClubListQuery> primaryDataSourceProvider;
  private final Provider<ActivityDefinitionRepository> definitionRepositoryProvider;
  private final Provider<ActivityDefinitionSaver> syncSchedulerProvider;

  public ClubDefinitionsLoaderInjector(Provider<ClubListQuery> primaryDataSourceProvider,
      Provider<ActivityDefinitionRepository> definitionRepositoryProvider,
      Provider<ActivityDefinitionSaver> syncSchedulerProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException in injectMembers.
    assert primaryDataSourceProvider != null;
    this.primaryDataSourceProvider = primaryDataSourceProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert syncSchedulerProvider != null;
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public void injectMembers(ClubDefinitionsLoader instance) {
    // Rejecting null here gives a descriptive message instead of a bare NullPointerException on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.primaryDataSource = primaryDataSourceProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
    instance.syncScheduler = syncSchedulerProvider.get();
  }

  public static MembersInjector<ClubDefinitionsLoader> create(
      Provider<ClubListQuery> primaryDataSourceProvider,
      Provider<ActivityDefinitionRepository> definitionRepositoryProvider,
      Provider<ActivityDefinitionSaver> syncSchedulerProvider) {  
    return new ClubDefinitionsLoaderInjector(primaryDataSourceProvider, definitionRepositoryProvider, syncSchedulerProvider);
  }
}
