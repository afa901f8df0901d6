package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The holder of the cluster icon's content in the club_finder_cluster_icon layout. The turn of the
 * icon is done by ClusterIconRenderer when it draws the bitmap.
 */
public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
