package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

/**
 * The response of "club/services"; its mapper fills services from the JSON key "result".
 */
@JsonObject
public class ClubServicesApiResponse {

    @JsonField(name = "result")
    public List<ClubServiceJsonModel> services;
}
