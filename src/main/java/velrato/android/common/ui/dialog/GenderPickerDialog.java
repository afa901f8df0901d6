/*
 * A radio dialog whose options are the labels of Gender.MALE and Gender.FEMALE; setGender and
 * getGender translate between a Gender and the selected index through the enum's ordinal.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.dialog.button.RadioDialog;

import java.util.Arrays;

/**
 * Asks for a gender: one radio option per Gender, in declaration order.
 */
public class GenderPickerDialog extends RadioDialog {

    public GenderPickerDialog(Context context, OkCancelListener listener) {
        super(context, listener);
        setTitle(velrato.android.common.StringResourceIds.user_profile_label_gender);
        setOptions(Arrays.asList(context.getString(Gender.MALE.getLabelRes()), context.getString(Gender.FEMALE.getLabelRes())));
    }

    public void setGender(Gender gender) {
        // The option index equals the ordinal, so the order of the list above must match the
        // enum's order.
        setSelectedIndex(gender.ordinal());
    }

    public Gender getGender() {
        return Gender.values()[getSelectedIndex()];
    }
}
