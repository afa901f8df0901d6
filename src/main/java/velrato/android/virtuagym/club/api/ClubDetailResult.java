/*
 * Event carrying the ClubDetailModel built from one loaded club.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailModel;

public class ClubDetailResult extends ClubResult<ClubDetailModel> {
    /**
     * Same object as the loader kept by ClubResult, held again with the narrower ClubDetailLoader
     * type.
     */
    final ClubDetailLoader loader;
    private final ClubDetailModel detail;

    public ClubDetailResult(ClubDetailLoader loader, ClubDetailModel detail) {
        super(loader);
        this.loader = loader;
        this.detail = detail;
    }

    public ClubDetailModel getDetail() {
        return detail;
    }
}
