/*
 * Each click flips an indicator view and expands or collapses every given layout together,
 * alternating direction. The expanded flag starts false, so the first click expands. Each layout
 * gets an accelerating interpolator and a duration computed from its own height.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

class ToggleClickListener implements View.OnClickListener {

    private boolean expanded;
    /**
     * The initial empty list is replaced by the constructor argument, which is held by reference.
     */
    private List<LinearLayout> layouts = new ArrayList<>();
    private final View view;

    public ToggleClickListener(View view, List<LinearLayout> layouts) {
        this.view = view;
        this.layouts = layouts;
    }

    @Override
    public void onClick(View v) {
        // Flips the indicator from 180 to 0 degrees when collapsing and from 0 to 180 when
        // expanding.
        final Animation flipAnimation = expanded ? new FlipAnimation(view, true) : new FlipAnimation(view, false);
        view.startAnimation(flipAnimation);

        Animation anim;
        for (int i = 0; i < layouts.size(); i++) {
            LinearLayout layout = layouts.get(i);

            if (expanded) {
                anim = new CollapseAnimation(layout);
                anim.setInterpolator(new AccelerateInterpolator());
                // Sets the duration to the value the constructor already derived from the layout
                // height, so it is unchanged.
                anim.setDuration(anim.getDuration());
                layout.setAnimation(anim);
            } else {
                anim = new ExpandAnimation(layout);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setDuration(anim.getDuration());
                layout.setAnimation(anim);
            }

            layout.startAnimation(anim);
        }

        // Toggled after all animations start. With an empty list, the indicator still flips and
        // the state still toggles.
        expanded = !expanded;
    }

}
