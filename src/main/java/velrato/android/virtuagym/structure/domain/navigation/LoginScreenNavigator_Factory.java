/*
 * Creates a new LoginScreenNavigator on each get(), passing the Context from its provider; that
 * context must be a FragmentActivity for the navigator's constructor.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginScreenNavigator_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public LoginScreenNavigator_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public LoginScreenNavigator get() {
    return new LoginScreenNavigator(contextProvider.get());
  }

  public static Factory<LoginScreenNavigator> create(Provider<Context> contextProvider) {
    return new LoginScreenNavigator_Factory(contextProvider);
  }
}
