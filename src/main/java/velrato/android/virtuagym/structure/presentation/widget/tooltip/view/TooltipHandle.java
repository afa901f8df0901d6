/*
 * Minimal show and hide surface that TooltipFactory.create() returns, backed by a TooltipView.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

public interface TooltipHandle {
    void show();
    void hide();
}
