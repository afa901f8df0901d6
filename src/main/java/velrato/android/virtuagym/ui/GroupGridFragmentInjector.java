/*
 * Each call asks the provider again, so sharing one TooltipManager between grids depends on the
 * provider's scope. Fields are assigned directly and must stay visible from this package.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects GroupGridFragment: the RefreshAppBarFragment members first, then its own fields from the providers.
 */
public final class GroupGridFragmentInjector implements MembersInjector<GroupGridFragment> {
  /**
   * Fills the fields declared in RefreshAppBarFragment.
   */
  private final MembersInjector<RefreshAppBarFragment> supertypeInjector;

  /**
   * Despite its name, this provider supplies a TooltipManager.
   */
  private final Provider<TooltipManager> presenterProvider;

  public GroupGridFragmentInjector(MembersInjector<RefreshAppBarFragment> supertypeInjector, Provider<TooltipManager> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null shows up later as a
    // NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GroupGridFragment instance) {
    // Fails fast on null, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The TooltipManager goes into the fragment's presenter field, after the base members are set.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<GroupGridFragment> create(MembersInjector<RefreshAppBarFragment> supertypeInjector, Provider<TooltipManager> presenterProvider) {
    return new GroupGridFragmentInjector(supertypeInjector, presenterProvider);
  }
}
