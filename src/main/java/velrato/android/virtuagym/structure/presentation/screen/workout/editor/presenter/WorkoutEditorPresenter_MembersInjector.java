/*
 * Fills the four package-visible fields of a WorkoutEditorPresenter from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider once
 * per call and assigns the results in the order interactor, accentColor, repository,
 * tooltipManager. These fields must be set before attachView, which reads accentColor and
 * tooltipManager.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.domain.workout.WorkoutRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.interactor.WorkoutEditorInteractor;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class WorkoutEditorPresenter_MembersInjector implements MembersInjector<WorkoutEditorPresenter> {
  private final Provider<WorkoutEditorInteractor> interactorProvider;
  private final Provider<WeightMeasure> accentColorProvider;
  private final Provider<WorkoutRepository> repositoryProvider;
  private final Provider<TooltipManager> tooltipManagerProvider;

  public WorkoutEditorPresenter_MembersInjector(Provider<WorkoutEditorInteractor> interactorProvider,
      Provider<WeightMeasure> accentColorProvider,
      Provider<WorkoutRepository> repositoryProvider,
      Provider<TooltipManager> tooltipManagerProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and
    // throws NullPointerException when injectMembers calls its get.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutEditorPresenter instance) {
    // A null target is rejected before any provider is asked, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.repository = repositoryProvider.get();
    instance.tooltipManager = tooltipManagerProvider.get();
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<WorkoutEditorPresenter> create(Provider<WorkoutEditorInteractor> interactorProvider, Provider<WeightMeasure> accentColorProvider, Provider<WorkoutRepository> repositoryProvider, Provider<TooltipManager> tooltipManagerProvider) {
    return new WorkoutEditorPresenter_MembersInjector(interactorProvider, accentColorProvider, repositoryProvider, tooltipManagerProvider);
  }
}
