/*
 * Handles the two buttons of a gender picker dialog for a profile holder. Cancel only cancels the
 * dialog; ok writes the chosen gender's enum name into holder.userInfo, rebinds the holder and
 * dismisses the dialog.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Dialog;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;

class ProfileGenderPickerListener implements OkCancelListener {
    final ProfileInfoViewHolder holder;

    ProfileGenderPickerListener(ProfileInfoViewHolder result) {
        holder = result;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }

    @Override
    public void onOk(Dialog dialog) {
        // The dialog must be a GenderPickerDialog, or this cast throws ClassCastException.
        Gender gender = ((GenderPickerDialog) dialog).getGender();
        ProfileSettings userProfile2 = new ProfileSettings();
        userProfile2.setGender(gender);

        holder.userInfo.gender = gender.name();
        holder.bind(holder.userInfo, holder.activity);
        dialog.dismiss();
    }
}
