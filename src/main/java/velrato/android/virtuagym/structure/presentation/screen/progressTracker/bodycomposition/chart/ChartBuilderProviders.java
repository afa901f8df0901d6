/*
 * Holder with two public, mutable fields that pair a Provider and a MembersInjector for
 * ChartEntryBuilder.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartBuilderProviders {
  public Provider<ChartEntryBuilder> builderProvider;
  public MembersInjector<ChartEntryBuilder> builderInjector;
}
