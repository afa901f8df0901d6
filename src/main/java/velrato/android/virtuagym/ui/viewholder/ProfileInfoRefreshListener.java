/*
 * Redraws the profile holder from its current userInfo and activity whenever onUsernameUpdated is
 * called, so a changed username stored there shows in its views.
 */
package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameChangedListener;

class ProfileInfoRefreshListener implements EditUsernameChangedListener {
    final ProfileInfoViewHolder holder;

    ProfileInfoRefreshListener(ProfileInfoViewHolder result) {
        holder = result;
    }

    @Override
    public void onUsernameUpdated() {
        holder.bind(holder.userInfo, holder.activity);
    }
}
