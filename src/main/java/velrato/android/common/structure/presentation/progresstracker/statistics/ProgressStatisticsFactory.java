/*
 * Dagger factory that constructs a fresh ProgressStatistics on every get() and injects its six
 * dependency fields before returning it. Nothing is cached, so each instance starts with an empty
 * entry list.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressStatisticsFactory implements Factory<ProgressStatistics> {
  private final MembersInjector<ProgressStatistics> statisticsInjector;

  public ProgressStatisticsFactory(MembersInjector<ProgressStatistics> statisticsInjector) {
    assert statisticsInjector != null;
    this.statisticsInjector = statisticsInjector;
  }

  @Override
  public ProgressStatistics get() {
    ProgressStatistics instance = new ProgressStatistics();
    statisticsInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressStatistics> create(MembersInjector<ProgressStatistics> statisticsInjector) {
    return new ProgressStatisticsFactory(statisticsInjector);
  }
}
