/*
 * Holds only the activity instance id, which is read from and written to act_inst_id.
 */
package velrato.android.virtuagym.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ActivityPutJsonModel {

    @JsonField
    public int activityInstanceId;
}
