/*
 * Writes the three shared presenter fields, model, searcher and refresher, from their Providers.
 * The type parameter lets create return an injector typed for one concrete list presenter, such as
 * the WorkoutListFragmentMine one held by MineWorkoutListPresenterMembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;

/**
 * Generic over the view type so that one injector serves every list presenter. It sets only the
 * base fields, never personalModel.
 */
public final class WorkoutListPresenterMembersInjector<View extends WorkoutListFragment> implements MembersInjector<WorkoutListPresenter<View>> {
  private final Provider<WorkoutListModel> modelProvider;

  private final Provider<WorkoutListSearcher> searcherProvider;

  private final Provider<WorkoutListRefresher> refresherProvider;

  /**
   * Asserts only run with assertions enabled; otherwise a null Provider fails at its first get in
   * injectMembers.
   */
  public WorkoutListPresenterMembersInjector(Provider<WorkoutListModel> modelProvider, Provider<WorkoutListSearcher> searcherProvider, Provider<WorkoutListRefresher> refresherProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert searcherProvider != null;
    this.searcherProvider = searcherProvider;
    assert refresherProvider != null;
    this.refresherProvider = refresherProvider;
  }

  @Override
  public void injectMembers(WorkoutListPresenter<View> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is a fresh call on the Provider, so whether two presenters share a model, searcher
    // or refresher depends on those Providers. Search and refresh events reach a presenter only
    // through the searcher and refresher it receives here, because those are the ones it
    // subscribes to.
    instance.model = modelProvider.get();
    instance.searcher = searcherProvider.get();
    instance.refresher = refresherProvider.get();
  }

  public static <View extends WorkoutListFragment> MembersInjector<WorkoutListPresenter<View>> create(Provider<WorkoutListModel> modelProvider, Provider<WorkoutListSearcher> searcherProvider, Provider<WorkoutListRefresher> refresherProvider) {
      return new WorkoutListPresenterMembersInjector<View>(modelProvider, searcherProvider, refresherProvider);
  }
}
