/*
 * A Dagger factory: each get() builds a new ChartEntryBuilder and hands it to the held
 * MembersInjector, which sets its fields after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartEntryBuilderFactory
implements Factory<ChartEntryBuilder> {
  private final MembersInjector<ChartEntryBuilder> builderProvider;

  @Override
  public ChartEntryBuilder get() {
    return createBuilder();
  }

  public ChartEntryBuilderFactory(
      MembersInjector<ChartEntryBuilder> builderProvider) {  
    // The assert only checks when Java assertions are enabled.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public ChartEntryBuilder createBuilder() {
    ChartEntryBuilder instance = new ChartEntryBuilder();
    builderProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<ChartEntryBuilder> create(
      MembersInjector<ChartEntryBuilder> builderProvider) {  
    return new ChartEntryBuilderFactory(builderProvider);
  }
}
