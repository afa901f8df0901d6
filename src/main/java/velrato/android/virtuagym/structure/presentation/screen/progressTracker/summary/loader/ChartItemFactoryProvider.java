package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import dagger.internal.Factory;

/**
 * There is a single enum instance, but every call still returns a new ChartItemFactory.
 */
public enum ChartItemFactoryProvider implements Factory<ChartItemFactory> {
  INSTANCE;

  @Override
  public ChartItemFactory get() {
    return new ChartItemFactory();
  }

  public static Factory<ChartItemFactory> create() {
    return INSTANCE;
  }
}
