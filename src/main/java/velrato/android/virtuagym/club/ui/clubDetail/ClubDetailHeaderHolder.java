/*
 * Holds one ClubDetailHeaderViewHolder reference, set once in the constructor and never
 * reassigned.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

public class ClubDetailHeaderHolder {
    final ClubDetailHeaderViewHolder holder;

    public ClubDetailHeaderHolder(ClubDetailHeaderViewHolder holder) {
        this.holder = holder;
    }
}
