/*
 * Wraps one members injector and uses it in get to finish each presenter built with the
 * no-argument constructor, so callers never share a presenter. The static create method does the
 * same as calling the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new MetricsSummaryPresenter and injects its members before handing it out.
 */
public final class MetricsSummaryPresenterProvider implements Factory<MetricsSummaryPresenter> {
  private final MembersInjector<MetricsSummaryPresenter> membersInjector;

  public MetricsSummaryPresenterProvider(MembersInjector<MetricsSummaryPresenter> membersInjector) {
    // Asserted only; with assertions off a null injector is stored, and get then throws on first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricsSummaryPresenter get() {
    MetricsSummaryPresenter instance = new MetricsSummaryPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MetricsSummaryPresenter> create(MembersInjector<MetricsSummaryPresenter> membersInjector) {
    return new MetricsSummaryPresenterProvider(membersInjector);
  }
}
