/*
 * Builds UserMapper objects for dagger: createInstance constructs one and lets the supplied
 * MembersInjector fill its injected members, and get only delegates to createInstance.
 */
package velrato.android.common.structure.domain.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new UserMapper on every get(), with its members injected.
 */
public final class UserMapperFactory implements Factory<UserMapper> {
  private final MembersInjector<UserMapper> userMapperMembersInjector;

  @Override
  public UserMapper get() {
    return createInstance();
  }

  public UserMapperFactory(MembersInjector<UserMapper> userMapperMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert userMapperMembersInjector != null;
    this.userMapperMembersInjector = userMapperMembersInjector;
  }

  public UserMapper createInstance() {
    UserMapper instance = new UserMapper();
    // Injection runs before the return, so neither get nor createInstance hands out a mapper whose
    // injected members are still unset.
    userMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserMapper> create(MembersInjector<UserMapper> userMapperMembersInjector) {
    return new UserMapperFactory(userMapperMembersInjector);
  }
}
