/*
 * Maps a body-metric key to a display color taken from the app's color resources and falls back to
 * black for any other key. SummaryItemMapper inherits it to color its list items.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import android.content.Context;
import android.graphics.Color;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MetricColorProvider {

    /**
     * Must be set before one of the four known keys is looked up, since only those branches read
     * resources; the default branch never touches it.
     */
    Context context;

    public MetricColorProvider() {
        
    }

    protected int getColorForMetric(String key) {
        final int color;
        // Switching on a null key throws NullPointerException. Example: "fat" gives R.color.fat,
        // while "weight" falls to the default branch and gives Color.BLACK.
        switch (key) {
            case "fat":
                color = getColor2(R.color.fat);
                break;
            case "muscle_perc":
                color = getColor2(R.color.muscle);
                break;
            case "bonemass_percent":
                color = getColor2(R.color.bonemass);
                break;
            case "bodywater":
                color = getColor2(R.color.bodywater);
                break;
            default:
                color = Color.BLACK;
                break;
        }
        return color;
    }

    private int getColor2(int resId) {
        return context.getResources().getColor(resId);
    }
}
