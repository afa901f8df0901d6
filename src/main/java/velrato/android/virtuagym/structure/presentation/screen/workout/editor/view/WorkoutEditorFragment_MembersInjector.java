/*
 * Fills a WorkoutEditorFragment's presenter and accentColor from Dagger providers. presenter must
 * be set before the fragment's onViewCreated calls attachView.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;

/**
 * Injects the Fragment supertype's members first, then accentColor, then presenter.
 */
public final class WorkoutEditorFragment_MembersInjector implements MembersInjector<WorkoutEditorFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<WeightMeasure> accentColorProvider;
  private final Provider<WorkoutEditorPresenter> presenterProvider;

  public WorkoutEditorFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<WeightMeasure> accentColorProvider,
      Provider<WorkoutEditorPresenter> presenterProvider) {
    // These checks run only when assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutEditorFragment instance) {
    // A null target is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.accentColor = accentColorProvider.get();
    // Each call asks the provider again, so whether fragments share a presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static creator that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<WorkoutEditorFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<WeightMeasure> accentColorProvider, Provider<WorkoutEditorPresenter> presenterProvider) {
    return new WorkoutEditorFragment_MembersInjector(fragmentInjector, accentColorProvider, presenterProvider);
  }
}
