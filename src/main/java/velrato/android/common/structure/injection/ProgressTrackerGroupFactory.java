package velrato.android.common.structure.injection;

import b.a.a_2;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProvider;
import velrato.android.common.structure.presentation.progresstracker.statistics.TimeFrameSelector;

/**
 * Builds the time frame selector from the module and a DateRangeProvider taken from
 * trackerProvider.
 */
public final class ProgressTrackerGroupFactory implements a_2<TimeFrameSelector> {

    private final ProgressTrackerModule module;
    private final c.a.a_2<DateRangeProvider> trackerProvider;

    public ProgressTrackerGroupFactory(ProgressTrackerModule module, c.a.a_2<DateRangeProvider> trackerProvider) {
        assert module != null;
        this.module = module;
        // With assertions off, a null provider is accepted and only fails at the first call.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public TimeFrameSelector a() {
        return provideProgressGroup();
    }

    public TimeFrameSelector provideProgressGroup() {
        // The provider is asked anew on every call, and each call builds a new TimeFrameSelector,
        // so callers never share one from here.
        TimeFrameSelector result = module.createProgressGroup(trackerProvider.a());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static a_2<TimeFrameSelector> create(ProgressTrackerModule module, c.a.a_2<DateRangeProvider> trackerProvider) {
        return new ProgressTrackerGroupFactory(module, trackerProvider);
    }
}
