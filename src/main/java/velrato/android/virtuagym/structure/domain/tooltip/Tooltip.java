/*
 * Shows a hint bubble next to an anchor view and, for each tooltip id, keeps two values in
 * Virtuagym.settings: how many times it was hidden and whether its action was done. The
 * constructor loads both values. onHide increments and saves the count, and dismiss marks the
 * action done and saves that. shouldShow is true only while fewer than three hides are recorded
 * and the action is not done; show does not check it, so callers do. show builds the view through
 * TooltipBuilder and TooltipFactory, with this object as the callback.
 */
package velrato.android.virtuagym.structure.domain.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipCallback;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipGravity;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipHandle;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;

public class Tooltip implements TooltipCallback {

    private String tooltipId;
    private View anchorView;
    private String text;
    private TooltipSide position;
    private TooltipHandle tooltipView;
    private TooltipListener listener;
    private boolean actionDone;
    private int timesShown;
    private boolean highlight;

    /**
     * Both stored values are read here, so state saved earlier under the same tooltip id carries
     * over to this instance.
     */
    public Tooltip(String tooltipId, String text, View anchorView, TooltipSide position, boolean highlight) {
        this.tooltipId = tooltipId;
        this.text = text;
        this.position = position;
        this.anchorView = anchorView;
        this.actionDone = loadActionDone();
        this.timesShown = loadTimesShown();
        this.highlight = highlight;
    }

    /**
     * The listener is stored before the anchor check, so it is set even when a null anchor means
     * nothing is shown and tooltipView keeps its previous value.
     */
    public void show(TooltipListener listener) {
        this.listener = listener;

        if (anchorView != null) {
            final TooltipHandle tooltipHandle = TooltipFactory.create(anchorView.getContext(),
                    new TooltipBuilder(anchorView.getId())
                            .setAnchor(anchorView, position)
                            .setFlags(new TooltipGravity()
                                            .setCloseFlags(true, true)
                                            .setConsumeFlags(highlight, false),
                                    0)
                            .setCallback(this)
                            .setHideDelay(200)
                            .setMaxWidth(getTooltipWidth())
                            .setText(text)
                            .setClickable(true)
                            .setArrow(false)
                            .setStyle(R.style.TooltipLayout)
                            .build());

            tooltipView = tooltipHandle;
            tooltipHandle.show();
        }
    }

    /**
     * Returns 80% of the default display width in pixels, rounded; for example, a width of 1080
     * gives 864.
     */
    private int getTooltipWidth() {
        WindowManager wm = (WindowManager) anchorView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return (int) Math.round(width * 0.8);
    }

    /**
     * Does nothing until show has built a view.
     */
    public void hide() {
        if (tooltipView != null) {
            tooltipView.hide();
        }
    }

    @Override
    public void onShowWithAnimation(TooltipHandle tooltip, boolean overlapAnchor, boolean overlapGravity) {
        if (listener != null) {
            if (overlapGravity) {
                // Marks the tooltip as done without notifying the listener.
                dismiss(false);
            }
        }
    }

    @Override
    public void onShow(TooltipHandle tooltip) {

    }

    @Override
    public void onHide(TooltipHandle tooltip) {
        // The count grows when the bubble is hidden, not when it is shown, so a tooltip that is
        // never hidden is not counted.
        timesShown++;
        saveTimesShown();
    }

    @Override
    public void onDismiss(TooltipHandle tooltip) {

    }

    /**
     * The done flag is saved whether or not isAnimated is true; the listener is told only when
     * isAnimated is true and a listener was set.
     */
    public void dismiss(boolean isAnimated) {
        // Don't show this tooltip anymore. The action has been done.
        actionDone = true;
        saveActionDone();

        if (listener != null && isAnimated) {
            listener.onDismissed();
        }
    }

    public String getTooltipId() {
        return tooltipId;
    }

    private void saveActionDone() {
        Virtuagym.settings.putBoolean(actionDoneKey(), actionDone);
    }

    private boolean loadActionDone() {
        return Virtuagym.settings.getBoolean(actionDoneKey(), false);
    }

    /**
     * Keys are built from the id, so two Tooltip objects with the same id share both stored
     * values.
     */
    private String actionDoneKey() {
        return "tooltip." + tooltipId + ".action_done";
    }

    public int getTimesShown() {
        return timesShown;
    }

    /**
     * Rereads the count from settings instead of using the field, so hides saved under the same id
     * by any instance count. A stored 2 gives true if the action is not done; a stored 3 gives
     * false.
     */
    public boolean shouldShow() {
        return loadTimesShown() < 3 && !actionDone;
    }

    private void saveTimesShown() {
        Virtuagym.settings.putInt(timesShownKey(), timesShown);
    }

    private int loadTimesShown() {
        return Virtuagym.settings.getInt(timesShownKey(), 0);
    }

    private String timesShownKey() {
        return "tooltip." + tooltipId + ".times_shown";
    }

}
