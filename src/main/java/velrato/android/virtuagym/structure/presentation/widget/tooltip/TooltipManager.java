package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipTracker;

import java.util.ArrayList;

/**
 * Shows a view's tooltips one at a time; the last index shown is saved per tag, so the next call
 * resumes after it.
 */
public class TooltipManager {
    /**
     * Read once at construction; a later preference change needs a new TooltipManager.
     */
    private boolean enabled = Virtuagym.settings.getBoolean("profile.tooltip_enalbled", true);
    private ArrayList<Tooltip> tooltips;

    /**
     * Replaces the list on every call; until the first call, the other public methods do nothing.
     */
    public void showFor(TooltipProvider searchResultsView, String tag) {
        if (enabled) {
            // find the tooltips for the view
            tooltips = searchResultsView.getTooltips();
            // and show them
            showNextTooltip(tag);
        }
    }

    public void updateTooltipState(String tooltipTag, boolean dismiss) {
        // Tracks with count 0, then dismisses and hides every tooltip whose id equals tooltipTag.
        if (enabled && tooltips != null) {
            TooltipTracker.trackTooltip("view", tooltipTag, 0);

            // find the tooltip by tag
            for (Tooltip tooltip : tooltips) {
                if (tooltip.getTooltipId().equals(tooltipTag)) {
                    tooltip.dismiss(dismiss);
                    // and hide it
                    tooltip.hide();
                }
            }
        }
    }

    /**
     * Hides all tooltips without touching the saved index.
     */
    public void refreshTooltips() {
        if (enabled && tooltips != null) {
            for (Tooltip tooltip : tooltips) {
                tooltip.hide();
            }
        }
    }

    /**
     * Shows the next tooltip in the chain of tooltips.
     */
    void showNextTooltip(String tag) {
        // keep track of the current tooltip index
        int currentIndex = getNextIndex(tag);

        // get the indexed tooltip
        // stop searching when all items have been checked
        for (int i = currentIndex; i<tooltips.size(); i++) {
            // The scan does not wrap: tooltips before the start index wait for a later call, and
            // if none should show, no index is saved.
            Tooltip indexedTooltip = tooltips.get(i);

            // validate if needs to be shown
            if (indexedTooltip.shouldShow()) {
                // store the new index
                saveIndex(tag, i);
                // track that the ttp was shown
                trackShown(indexedTooltip);
                // set the dismiss listener
                setDismissListener(tag, indexedTooltip);
                // when found, break the search loop
                break;
            }
        }
    }

    private void setDismissListener(String tag, Tooltip indexedTooltip) {
        // show the tooltip
        indexedTooltip.show(new TooltipDismissListener(this, tag));
    }

    private void trackShown(Tooltip indexedTooltip) {
        // track the view
        TooltipTracker.trackTooltip("view", indexedTooltip.getTooltipId(), indexedTooltip.getTimesShown());
    }

    /**
     * Stored -1 (none yet) gives 0; with 3 tooltips, 0 gives 1 and 2 wraps to 0.
     */
    private int getNextIndex(String tag) {
        int currentIndex = getCurrentIndex(tag);
        int nextIndex = 0;
        if (currentIndex+1<tooltips.size()) {
            nextIndex = currentIndex+1;
        }
        return nextIndex;
    }

    private int getCurrentIndex(String tag) {
        String indexKey = getIndexKey(tag);
        return Virtuagym.settings.getInt(indexKey, -1);
    }

    private void saveIndex(String tag, int index) {
        // determine the tooltip index
        String tooltipIndexKey = getIndexKey(tag);
        // set the new value
        Virtuagym.settings.setInt(tooltipIndexKey, index);
    }

    private String getIndexKey(String tag) {
        // E.g. tag "home" gives "tooltip.home.current_index".
        return String.format("%s%s%s", "tooltip.", tag, ".current_index");
    }
}
