/*
 * Redraws the profile holder from its current userInfo and activity whenever onProfileUpdated is
 * called, so changes stored there show in its views.
 */
package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameChangedListener;

class ProfileInfoChangeListener implements EditNameChangedListener {
    final ProfileInfoViewHolder holder;

    ProfileInfoChangeListener(ProfileInfoViewHolder result) {
        holder = result;
    }

    @Override
    public void onProfileUpdated() {
        holder.bind(holder.userInfo, holder.activity);
    }
}
