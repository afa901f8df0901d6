package velrato.android.common.structure.presentation.progresstracker.history;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every call to get() builds a new HistoryPresenter and hands it to membersInjector before returning
 * it. Nothing is cached.
 */
public final class HistoryPresenterProvider implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> membersInjector;
  
  public HistoryPresenterProvider(MembersInjector<HistoryPresenter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HistoryPresenter get() {
    return createPresenter();
  }

  public HistoryPresenter createPresenter() {
    HistoryPresenter instance = new HistoryPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryPresenter> create(MembersInjector<HistoryPresenter> membersInjector)  {
    return new HistoryPresenterProvider(membersInjector);
  }
}
