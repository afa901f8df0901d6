package velrato.android.virtuagym.structure.domain.navigation;

import android.content.Context;

public final class LoginScreenNavigator_Factory implements b.a.a_2 {
  private final c.a.a_2<Context> contextProvider;

  @Override
  public Object a() {
    return get();
  }

  public LoginScreenNavigator_Factory(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call creates a new navigator. The supplied context must be a FragmentActivity.
   */
  public LoginScreenNavigator get() {
    return new LoginScreenNavigator(contextProvider.a());
  }

  public static b.a.a_2<LoginScreenNavigator> create(c.a.a_2<Context> contextProvider) {
    return new LoginScreenNavigator_Factory(contextProvider);
  }
}
