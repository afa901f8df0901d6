/*
 * Holds the available time frames sorted by day count and tracks which one is selected, storing
 * the selection as a position in the "usersettings.selected_period" setting. Construction restores
 * the stored position. selectTimeFrame updates both the selection and the stored value. The label
 * and index getters walk the same sorted order, so positions stay consistent.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import velrato.android.common.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TimeFrameSelector {
    private Set<DateRange> timeFrames;
    private DateRange selectedTimeFrame;

    public TimeFrameSelector(List<DateRange> timeFrames) {
        this.timeFrames = new TreeSet<>(new TimeFrameComparator(this));
        // Null or empty input is rejected, so the sorted set has at least one frame to select.
        if (timeFrames == null || timeFrames.isEmpty()) {
            throw new IllegalArgumentException("Invalid timeFrames, null or empty");
        }

        this.timeFrames.addAll(timeFrames);
        restoreSelection();
    }

    private void restoreSelection() {
        List<DateRange> timeFrameList = new ArrayList<>(timeFrames);
        // The default is the last frame, the one with the most days; with four frames it is index
        // 3.
        int defaultTimeFrame = timeFrameList.size() - 1;
        int storedPosition = Api.settings.getInt("usersettings.selected_period", defaultTimeFrame);
        try {
            selectedTimeFrame = timeFrameList.get(storedPosition);
        } catch (IndexOutOfBoundsException exception) {
            selectedTimeFrame = timeFrameList.get(defaultTimeFrame);
        }
    }

    public DateRange getSelectedTimeFrame() {
        return selectedTimeFrame;
    }

    public void selectTimeFrame(int position) {
        int currentPosition = 0;

        for (DateRange timeFrame : timeFrames) {
            // A position outside the set matches nothing, so the selection and the setting stay
            // unchanged.
            if (position == currentPosition) {
                selectedTimeFrame = timeFrame;
                Api.settings.putInt("usersettings.selected_period", position);
            }
            currentPosition++;
        }
    }

    public List<String> getTimeFrameLabels() {
        List<String> labels = new ArrayList<>();

        for (DateRange timeFrame: timeFrames) {
            labels.add(timeFrame.getName());
        }

        return labels;
    }

    public int getSelectedIndex() {
        int index = 0;
        for (DateRange timeFrame : timeFrames) {
            // Matching by reference works because the selection is only ever taken from this set.
            if (timeFrame == selectedTimeFrame) {
                return index;
            }
            index++;
        }
        return 0;
    }
}
