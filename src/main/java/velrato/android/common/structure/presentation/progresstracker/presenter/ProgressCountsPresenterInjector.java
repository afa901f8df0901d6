/*
 * Fills ProgressCountsPresenter's three package-private fields from providers of WeightMeasure,
 * HeightMeasure and BodyMeasure. The factory runs this right after construction, and attachView
 * later reads each field's getValue(), so all three must be set before any view is attached.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressCountsPresenterInjector implements MembersInjector<ProgressCountsPresenter> {
  private final Provider<WeightMeasure> accentColorProvider;
  private final Provider<HeightMeasure> gradientStartColorProvider;
  private final Provider<BodyMeasure> gradientEndColorProvider;

  public ProgressCountsPresenterInjector(Provider<WeightMeasure> accentColorProvider, Provider<HeightMeasure> gradientStartColorProvider, Provider<BodyMeasure> gradientEndColorProvider) {  
    // These asserts guard against null providers only when assertions are enabled; without them a
    // null provider shows up in injectMembers.
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert gradientStartColorProvider != null;
    this.gradientStartColorProvider = gradientStartColorProvider;
    assert gradientEndColorProvider != null;
    this.gradientEndColorProvider = gradientEndColorProvider;
  }

  @Override
  public void injectMembers(ProgressCountsPresenter instance) {
    // Explicit check so that a null target fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field types follow the providers: accentColor gets the WeightMeasure, gradientStartColor the
    // HeightMeasure and gradientEndColor the BodyMeasure.
    instance.accentColor = accentColorProvider.get();
    instance.gradientStartColor = gradientStartColorProvider.get();
    instance.gradientEndColor = gradientEndColorProvider.get();
  }

  public static MembersInjector<ProgressCountsPresenter> create(Provider<WeightMeasure> accentColorProvider, Provider<HeightMeasure> gradientStartColorProvider, Provider<BodyMeasure> gradientEndColorProvider) {  
      return new ProgressCountsPresenterInjector(accentColorProvider, gradientStartColorProvider, gradientEndColorProvider);
  }
}
