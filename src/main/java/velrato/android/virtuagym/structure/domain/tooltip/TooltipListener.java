/*
 * Receives a call when a Tooltip is dismissed with animation.
 */
package velrato.android.virtuagym.structure.domain.tooltip;

public interface TooltipListener {

    void onDismissed();

}
