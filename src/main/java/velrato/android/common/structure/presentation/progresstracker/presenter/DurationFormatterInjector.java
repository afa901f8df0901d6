package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.units.TimeConverter;

public final class DurationFormatterInjector implements b.a_2<DurationFormatter> {
  private final c.a.a_2<TimeConverter> durationCalculatorProvider;

  public DurationFormatterInjector(c.a.a_2<TimeConverter> durationCalculatorProvider) {  
    assert durationCalculatorProvider != null;
    this.durationCalculatorProvider = durationCalculatorProvider;
  }

  @Override
  public void a(DurationFormatter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.durationCalculator = durationCalculatorProvider.a();
  }

  public static b.a_2<DurationFormatter> create(c.a.a_2<TimeConverter> durationCalculatorProvider) {  
      return new DurationFormatterInjector(durationCalculatorProvider);
  }
}
