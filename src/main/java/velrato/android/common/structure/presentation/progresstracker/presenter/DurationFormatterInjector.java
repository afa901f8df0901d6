/*
 * Sets DurationFormatter's package-private TimeConverter field from a provider. format()
 * dereferences that field, so the injection has to happen first, and DurationFormatterFactory does
 * it.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.units.TimeConverter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DurationFormatterInjector implements MembersInjector<DurationFormatter> {
  private final Provider<TimeConverter> durationCalculatorProvider;

  public DurationFormatterInjector(Provider<TimeConverter> durationCalculatorProvider) {  
    assert durationCalculatorProvider != null;
    this.durationCalculatorProvider = durationCalculatorProvider;
  }

  @Override
  public void injectMembers(DurationFormatter instance) {
    // A null target is rejected with a descriptive NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection.
    instance.durationCalculator = durationCalculatorProvider.get();
  }

  public static MembersInjector<DurationFormatter> create(Provider<TimeConverter> durationCalculatorProvider) {  
      return new DurationFormatterInjector(durationCalculatorProvider);
  }
}
