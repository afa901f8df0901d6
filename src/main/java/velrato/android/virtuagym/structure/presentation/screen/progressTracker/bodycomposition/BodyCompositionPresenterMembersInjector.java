/*
 * Injects BodyCompositionPresenter after it is constructed. It first delegates to the
 * ProgressTrackerPresenter injector for the inherited fields, then sets trackerView from its own
 * provider. Each call takes a new value from that provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactory;

public final class BodyCompositionPresenterMembersInjector
implements MembersInjector<BodyCompositionPresenter> {
  private final MembersInjector<ProgressTrackerPresenter> injector;
  private final Provider<NeoHealthOnyxUnitPickerDialogFactory> viewProvider;

  public BodyCompositionPresenterMembersInjector(
      MembersInjector<ProgressTrackerPresenter> injector,
      Provider<NeoHealthOnyxUnitPickerDialogFactory> viewProvider) {  
    assert injector != null;
    this.injector = injector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(BodyCompositionPresenter instance) {
    // A null instance is rejected with a descriptive exception before any delegate is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, then the subclass field, mirroring class hierarchy
    // order.
    injector.injectMembers(instance);
    instance.trackerView = viewProvider.get();
  }

  public static MembersInjector<BodyCompositionPresenter> create(
      MembersInjector<ProgressTrackerPresenter> injector,
      Provider<NeoHealthOnyxUnitPickerDialogFactory> viewProvider) {  
    return new BodyCompositionPresenterMembersInjector(injector, viewProvider);
  }
}
