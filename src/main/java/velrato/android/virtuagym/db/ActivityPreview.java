package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One activity shown inside an activity social update. reps and weights are comma-separated
 * lists, as sent by the server.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ActivityPreview {

	/**
	 * Columns of the in-memory cursor the update view builds from a list of previews, named as in
	 * the actinst/activitydef queries that ActivityListAdapter reads.
	 */
	public static final String[] COLUMNS = {"_id", "actinstid", "actdefid", "name", "thumbnail", "activitytype",
			"reps", "weights", "duration", "distance", "kcal", "steps", "speed", "done"};

	@JsonField
	public int actId;
	@JsonField
	public String name;
	@JsonField
	public String thumb;
	@JsonField
	public String type;
	@JsonField
	public String reps;
	@JsonField
	public String weights;
	@JsonField
	public int duration;
	@JsonField
	public Double distance;
	@JsonField
	public Double kcal;
	@JsonField
	public Double speed;
	@JsonField
	public int steps;
}
