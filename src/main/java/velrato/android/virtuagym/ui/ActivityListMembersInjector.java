/*
 * Fills an ActivityList's injected fields. It first runs supertypeInjector for the BaseFragment
 * members, then sets tooltipHelper and syncManager from their providers. create is a static
 * factory that simply calls the constructor. The constructor's null checks are Java assert
 * statements, so they only run when assertions are enabled.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class ActivityListMembersInjector implements MembersInjector<ActivityList> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TooltipManager> tooltipHelperProvider;
  private final Provider<SyncEventBus> syncManagerProvider;

  public ActivityListMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<TooltipManager> tooltipHelperProvider, Provider<SyncEventBus> syncManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert tooltipHelperProvider != null;
    this.tooltipHelperProvider = tooltipHelperProvider;  
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;  
  }

  @Override
  public void injectMembers(ActivityList instance) {  
    // A null target fails with NullPointerException before any provider is consulted.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Superclass members are injected first, then this class's two fields.
    supertypeInjector.injectMembers(instance);  
    // get() is called on every injection; whether it returns a shared or a new instance depends on
    // how the provider is scoped.
    instance.tooltipHelper = tooltipHelperProvider.get();  
    instance.syncManager = syncManagerProvider.get();  
  }  

  public static MembersInjector<ActivityList> create(MembersInjector<BaseFragment> supertypeInjector, Provider<TooltipManager> tooltipHelperProvider, Provider<SyncEventBus> syncManagerProvider) {  
    return new ActivityListMembersInjector(supertypeInjector, tooltipHelperProvider, syncManagerProvider);  
  }
}
