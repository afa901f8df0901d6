/*
 * Builds TimeFrameSelector instances from ProgressTrackerModule. Every get takes a
 * DateRangeProvider from trackerProvider and has the module turn it into a new selector, so no
 * selector is shared between calls.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProvider;
import velrato.android.common.structure.presentation.progresstracker.statistics.TimeFrameSelector;
import javax.inject.Provider;

public final class ProgressTrackerGroupFactory implements Factory<TimeFrameSelector> {

    private final ProgressTrackerModule module;
    private final Provider<DateRangeProvider> trackerProvider;

    public ProgressTrackerGroupFactory(ProgressTrackerModule module, Provider<DateRangeProvider> trackerProvider) {
        assert module != null;
        this.module = module;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public TimeFrameSelector get() {
        return provideProgressGroup();
    }

    public TimeFrameSelector provideProgressGroup() {
        // Both trackerProvider.get and createProgressGroup run per call, so the four ranges
        // reflect the provider's answers at that moment; for example, lastMonth is asked of the
        // provider again on each get.
        TimeFrameSelector result = module.createProgressGroup(trackerProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<TimeFrameSelector> create(ProgressTrackerModule module, Provider<DateRangeProvider> trackerProvider) {
        return new ProgressTrackerGroupFactory(module, trackerProvider);
    }
}
