/*
 * The calls the presenter makes on the editor screen: menu and color setup, tooltip lookup,
 * messages by string resource id, and opening or closing the save dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import java.util.ArrayList;

import velrato.android.common.structure.domain.measure.Measure;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;

public interface WorkoutEditorView {
    void enableOptionsMenu();

    void showNameError(int resId);

    void setColorTheme(Measure startColor);

    ArrayList<Tooltip> getTooltips();

    void showToast(int resId);

    void showSaveDialog();

    void dismissSaveDialog();
}
