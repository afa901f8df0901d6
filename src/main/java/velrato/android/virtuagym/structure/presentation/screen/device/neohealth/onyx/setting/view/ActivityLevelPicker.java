/*
 * Shows a radio dialog of three activity levels and maps the chosen row back to an ActivityLevel.
 * The constructor fixes the order of levels and builds the labels from that list, so list index i
 * is radio row i. setSelectedLevel must be called before the dialog is first created for the
 * preselection in onCreate to take effect. getSelectedLevel reads the base dialog's index back
 * through the same list.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view;

import android.content.Context;
import android.os.Bundle;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.dialog.button.RadioDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;

import java.util.ArrayList;
import java.util.List;

public class ActivityLevelPicker extends RadioDialog {

    private final Context context;
    private List<ActivityLevel> levels = new ArrayList<>();
    private ActivityLevel selectedLevel;

    public ActivityLevelPicker(Context context, OkCancelListener dialogButtonListener) {
        super(context, dialogButtonListener);
        this.context = context;
        levels.add(ActivityLevel.LEVEL_ONE);
        levels.add(ActivityLevel.LEVEL_TWO);
        levels.add(ActivityLevel.LEVEL_THREE);
        setOptions(buildLabels());
        setTitle(R.string.device_setting_activity_level);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // preselect the current level before the dialog is built
        selectCurrentLevel();
        super.onCreate(savedInstanceState);
    }

    private List<String> buildLabels() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            ActivityLevel level = levels.get(i);
            // Labels are resolved through the constructor's context, so they follow the app's
            // current locale and string resources.
            labels.add(context.getString(level.getLabelResId()));
        }
        return labels;
    }

    private void selectCurrentLevel() {
        if (selectedLevel != null) {
            for (int i = 0; i < levels.size(); i++) {
                // Compares by getValue rather than by object reference. If nothing matches,
                // setSelectedIndex is not called and the base dialog keeps its current index.
                if (levels.get(i).getValue() == selectedLevel.getValue()) {
                    setSelectedIndex(i);
                }
            }
        }
    }

    public void setSelectedLevel(ActivityLevel level) {
        selectedLevel = level;
    }

    public ActivityLevel getSelectedLevel() {
        // The base dialog's index must be a valid position in levels, 0 to 2.
        return levels.get(getSelectedIndex());
    }
}
