/*
 * Injects a CleanGroupsTask: the CleanTask injector runs first, then groups is set from the
 * FitGroupClearer provider. The task's call dereferences groups, so a task must be injected before
 * it is subscribed.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearer;

public final class CleanGroupsTaskMembersInjector implements MembersInjector<CleanGroupsTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<FitGroupClearer> fitGroupClearerProvider;

  public CleanGroupsTaskMembersInjector(
      MembersInjector<CleanTask> superInjector, Provider<FitGroupClearer> fitGroupClearerProvider) {
    // Both asserts are skipped unless assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert fitGroupClearerProvider != null;
    this.fitGroupClearerProvider = fitGroupClearerProvider;
  }

  @Override
  public void injectMembers(CleanGroupsTask instance) {
    // Null is rejected before either the injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is asked once per injection; sharing depends on the binding.
    instance.groups = fitGroupClearerProvider.get();
  }

  public static MembersInjector<CleanGroupsTask> create(
      MembersInjector<CleanTask> superInjector, Provider<FitGroupClearer> fitGroupClearerProvider) {
    return new CleanGroupsTaskMembersInjector(superInjector, fitGroupClearerProvider);
  }
}
