/*
 * Sets four fields on a SyncTaskBatcher from providers captured at construction: the club features
 * plus one download each for app settings, activity definitions and plan definitions. Each
 * injectMembers call queries every provider once, in the order club, app settings, activity
 * definitions, plan definitions. Instances are therefore shared between batchers only if a
 * provider hands back the same object.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;
import javax.inject.Provider;

/**
 * Fills a SyncTaskBatcher with the club features and three club downloads.
 */
public final class SyncTaskBatcherMembersInjector implements MembersInjector<SyncTaskBatcher> {
  /**
   * Supplies a ClubFeatures value to the batcher field named club.
   */
  private final Provider<ClubFeatures> clubProvider;

  private final Provider<ClubAppSettingsDownload> clubAppSettingsProvider;

  private final Provider<ClubActivityDefinitionDownload> activityDefinitionProvider;

  private final Provider<ClubPlanDefinitionDownload> planDefinitionProvider;

  public SyncTaskBatcherMembersInjector(
      Provider<ClubFeatures> clubProvider,
      Provider<ClubAppSettingsDownload> clubAppSettingsProvider,
      Provider<ClubActivityDefinitionDownload> activityDefinitionProvider,
      Provider<ClubPlanDefinitionDownload> planDefinitionProvider) {
    // These are assertion checks only; with assertions off, a null provider is stored and fails at
    // the first injectMembers call.
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert clubAppSettingsProvider != null;
    this.clubAppSettingsProvider = clubAppSettingsProvider;
    assert activityDefinitionProvider != null;
    this.activityDefinitionProvider = activityDefinitionProvider;
    assert planDefinitionProvider != null;
    this.planDefinitionProvider = planDefinitionProvider;
  }

  @Override
  public void injectMembers(SyncTaskBatcher instance) {
    // A null target throws before any provider runs, so no download object is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Slot mapping: app settings go to optionalTask, activity definitions to firstTask and plan
    // definitions to secondTask. Swapping providers changes which download fills which slot.
    instance.club = clubProvider.get();
    instance.optionalTask = clubAppSettingsProvider.get();
    instance.firstTask = activityDefinitionProvider.get();
    instance.secondTask = planDefinitionProvider.get();
  }

  public static MembersInjector<SyncTaskBatcher> create(
      Provider<ClubFeatures> clubProvider,
      Provider<ClubAppSettingsDownload> clubAppSettingsProvider,
      Provider<ClubActivityDefinitionDownload> activityDefinitionProvider,
      Provider<ClubPlanDefinitionDownload> planDefinitionProvider) {
    return new SyncTaskBatcherMembersInjector(
        clubProvider, clubAppSettingsProvider, activityDefinitionProvider, planDefinitionProvider);
  }
}
