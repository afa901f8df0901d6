/*
 * Pairs a ProfileInfoViewHolder with a Length value; getData returns the value given to the
 * constructor, and nothing in this class replaces it.
 */
package velrato.android.virtuagym.ui.viewholder;

import velrato.android.common.structure.data.Length;

public class ProfileDataHolder {
    final ProfileInfoViewHolder holder;
    private Length data;
    public ProfileDataHolder(ProfileInfoViewHolder holder, Length data) {
        this.holder = holder;
        this.data = data;
    }

    public Length getData() {
        return data;
    }
}
