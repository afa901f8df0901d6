/*
 * Dagger factory that builds a new SyncProgressDialog on each get call. It uses a Context from the
 * provider and then runs the dialog's members injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProgressDialogFactory implements Factory<SyncProgressDialog> {
  private final MembersInjector<SyncProgressDialog> membersInjector;
  private final Provider<Context> contextProvider;

  public SyncProgressDialogFactory(MembersInjector<SyncProgressDialog> membersInjector, Provider<Context> contextProvider) {  
    // These asserts check for null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncProgressDialog get() {  
    SyncProgressDialog instance = new SyncProgressDialog(contextProvider.get());
    // Injection runs after construction because the constructor needs the context. The returned
    // dialog is not cached.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncProgressDialog> create(MembersInjector<SyncProgressDialog> membersInjector, Provider<Context> contextProvider) {  
      return new SyncProgressDialogFactory(membersInjector, contextProvider);
  }
}
