/*
 * Supplies ProgressCountsPresenter instances to Dagger: it builds one, injects the three measure
 * fields and returns it. The presenter has no view yet, so the caller must still call attachView.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new presenter and hands it to membersInjector before returning; colours are
 * only sent later, on attachView.
 */
public final class ProgressCountsPresenterFactory implements Factory<ProgressCountsPresenter> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<ProgressCountsPresenter> membersInjector;

  public ProgressCountsPresenterFactory(@SuppressWarnings("rawtypes") MembersInjector<ProgressCountsPresenter> membersInjector) {  
    // Enforced only when assertions are enabled; otherwise a null injector fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgressCountsPresenter get() {  
    return createPresenter();
  }

  public ProgressCountsPresenter createPresenter() {  
    ProgressCountsPresenter instance = new ProgressCountsPresenter();
    // Injection must come before attachView, which reads all three fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressCountsPresenter> create(@SuppressWarnings("rawtypes") MembersInjector<ProgressCountsPresenter> membersInjector) {  
      return new ProgressCountsPresenterFactory(membersInjector);
  }
}
