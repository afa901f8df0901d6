/*
 * Dagger members injector for WorkoutPlayer. injectMembers rejects null, runs the Fragment-level
 * injector stored as fragmentProvider, then sets tooltipHelper from the TooltipManager provider
 * stored as presenterProvider.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class WorkoutPlayer_MembersInjector implements MembersInjector<WorkoutPlayer> {
  private final MembersInjector<Fragment> fragmentProvider;
  private final Provider<TooltipManager> presenterProvider;

  /**
   * The asserts are checked only when assertions are enabled; otherwise null arguments are stored
   * as given.
   */
  public WorkoutPlayer_MembersInjector(MembersInjector<Fragment> fragmentProvider, Provider<TooltipManager> presenterProvider) {  
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutPlayer instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.fragmentProvider.injectMembers(instance);
    instance.tooltipHelper = this.presenterProvider.get();
  }

  /**
   * Static factory that only forwards both arguments to the constructor.
   */
  public static MembersInjector<WorkoutPlayer> create(MembersInjector<Fragment> fragmentProvider, Provider<TooltipManager> presenterProvider)   {
    return new WorkoutPlayer_MembersInjector(fragmentProvider, presenterProvider);
  }
}
