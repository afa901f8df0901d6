/*
 * Carries a header view holder and one string, posted by FacebookClickListener with the model's
 * getTwitter value.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

public class ClubFacebookEvent {
    final ClubDetailHeaderViewHolder holder;
    private String value;

    public ClubFacebookEvent(ClubDetailHeaderViewHolder holder, String value) {
        this.holder = holder;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
