package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

/**
 * Receives tooltip lifecycle events; the end of the show animation triggers onHide() and the end
 * of the hide animation triggers onDismiss().
 */
public interface TooltipCallback {
    void onShow(TooltipHandle tooltip);
    void onShowWithAnimation(TooltipHandle tooltip, boolean hasAnchor, boolean loop);
    void onHide(TooltipHandle tooltip);
    void onDismiss(TooltipHandle tooltip);
}
