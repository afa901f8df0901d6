package velrato.android.virtuagym.structure.presentation.widget.b.a;

/**
 * Returned by TooltipFactory.create; the object behind it is a TooltipView.
 */
public interface TooltipHandle {
    void show();
    void hide();
}
