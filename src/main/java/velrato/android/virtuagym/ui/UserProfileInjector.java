/*
 * Dagger members injector for UserProfile. injectMembers first lets the UpdateStreamFragment
 * injector fill the inherited fields, then sets presenter to a TooltipManager from its provider,
 * calling get() once per injection. create is a static factory taking the same two dependencies.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects UserProfile: the UpdateStreamFragment members first, then its own fields from the providers.
 */
public final class UserProfileInjector implements MembersInjector<UserProfile> {
  private final MembersInjector<UpdateStreamFragment> supertypeInjector;

  private final Provider<TooltipManager> presenterProvider;

  public UserProfileInjector(MembersInjector<UpdateStreamFragment> supertypeInjector, Provider<TooltipManager> presenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null is stored and only
    // fails when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserProfile instance) {
    // A null instance fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so inherited fields are set before the subclass's own
    // field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserProfile> create(MembersInjector<UpdateStreamFragment> supertypeInjector, Provider<TooltipManager> presenterProvider) {
    return new UserProfileInjector(supertypeInjector, presenterProvider);
  }
}
