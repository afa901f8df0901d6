/*
 * Builds a SettingsPresenter with its no-argument constructor, then injects its six fields through
 * the given MembersInjector before returning it. A presenter from get() still needs attachView and
 * registerBus before it handles clicks or events. create is a static entry point that wraps the
 * injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  public SettingsPresenterFactory(MembersInjector<SettingsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsPresenter get() {
    SettingsPresenter settingsPresenter = new SettingsPresenter();
    membersInjector.injectMembers(settingsPresenter);
    return settingsPresenter;
  }

  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
