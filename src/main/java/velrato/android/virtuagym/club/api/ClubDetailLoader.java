/*
 * Concrete club loader: it wraps the parsed JSON club in a ClubDetailModel inside a
 * ClubDetailResult, and that result is the event posted on the bus.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

public class ClubDetailLoader extends ClubApiLoader {
    @Override
    public ClubResult buildResult(ClubV1JsonModel club) {
        return buildClubDetailResult(club);
    }

    public ClubDetailResult buildClubDetailResult(ClubV1JsonModel club) {
        return new ClubDetailResult(this, new ClubDetailModel(club));
    }
}
