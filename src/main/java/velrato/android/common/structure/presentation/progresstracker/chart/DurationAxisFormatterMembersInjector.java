/*
 * Sets the single duration-formatter field of a DurationAxisFormatter from a javax.inject
 * provider. A factory such as DurationAxisFormatterProvider calls it on each formatter it builds.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DurationAxisFormatterMembersInjector implements MembersInjector<DurationAxisFormatter> {
  private final Provider<DurationFormatter> timeFormatterProvider;
  
  public DurationAxisFormatterMembersInjector(Provider<DurationFormatter> timeFormatterProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider shows up as a
    // failure inside injectMembers.
    assert timeFormatterProvider != null;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public void injectMembers(DurationAxisFormatter instance) {
    // Null instances are refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called once for each formatter injected.
    instance.timeFormatter = timeFormatterProvider.get();
  }

  public static MembersInjector<DurationAxisFormatter> create(Provider<DurationFormatter> timeFormatterProvider) {  
    return new DurationAxisFormatterMembersInjector(timeFormatterProvider);
  }
}
