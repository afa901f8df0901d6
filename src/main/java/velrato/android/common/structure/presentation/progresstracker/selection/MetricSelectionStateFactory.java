package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.internal.Factory;

/**
 * There is a single enum instance, but every call still returns a new MetricSelectionState, which
 * reads the enabled metric types from the preferences when it is built.
 */
public enum MetricSelectionStateFactory implements Factory<MetricSelectionState> {
  INSTANCE;

  @Override
  public MetricSelectionState get() {
    return new MetricSelectionState();
  }

  public static Factory<MetricSelectionState> create() {
    return INSTANCE;
  }
}
