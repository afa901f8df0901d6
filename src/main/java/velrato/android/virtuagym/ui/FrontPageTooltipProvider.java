/*
 * Supplies the tooltip list for the front page: the list is empty unless the app has plan
 * features, in which case it holds the single fab_workout tooltip with its text from the string
 * resources.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;

import java.util.ArrayList;

class FrontPageTooltipProvider implements TooltipProvider {
    final FrontPageFragmentsHolder frontPage;

    FrontPageTooltipProvider(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // A new list is built on every call.
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // hasPlanFeatures is checked on each call, so the result follows the current plan state.
        if (Virtuagym.hasPlanFeatures()) {
            // The key "fab_workout" must match the one FrontPageOpenWorkoutOverviewListener updates. The
            // tooltip sits above workoutButton.
            tooltips.add(new Tooltip("fab_workout", this.frontPage.getResources().getString(R.string.tooltip_fab_workout),
                this.frontPage.workoutButton, TooltipSide.TOP, true));
        }

        return tooltips;
    }
}
