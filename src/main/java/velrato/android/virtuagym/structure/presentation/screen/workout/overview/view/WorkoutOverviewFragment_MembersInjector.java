/*
 * Injects a WorkoutOverviewFragment: BaseFragment's members first, then presenter and
 * searchPresenter from their providers. The fragment uses both fields from onViewCreated onward,
 * so injection has to be finished before its view is created.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;

public final class WorkoutOverviewFragment_MembersInjector implements MembersInjector<WorkoutOverviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WorkoutOverviewPresenter> presenterProvider;
  private final Provider<SearchController> searchPresenterProvider;

  /**
   * Providers are checked only by assert; with assertions off a null provider fails only when
   * injectMembers calls get() on it.
   */
  public WorkoutOverviewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WorkoutOverviewPresenter> presenterProvider, Provider<SearchController> searchPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public void injectMembers(WorkoutOverviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are filled first, then the two fields this class declares.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // A separate provider from presenter's, so the two controllers are obtained independently.
    instance.searchPresenter = searchPresenterProvider.get();
  }

  public static MembersInjector<WorkoutOverviewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WorkoutOverviewPresenter> presenterProvider, Provider<SearchController> searchPresenterProvider) {  
    return new WorkoutOverviewFragment_MembersInjector(supertypeInjector, presenterProvider, searchPresenterProvider);
  }
}
