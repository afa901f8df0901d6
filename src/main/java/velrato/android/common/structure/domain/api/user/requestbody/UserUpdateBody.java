package velrato.android.common.structure.domain.api.user.requestbody;

import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.WeightUnit;
import velrato.android.common.structure.domain.api.ApiJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This is the model of the user json used when pushing to the user resource.
 */
public class UserUpdateBody extends ApiJsonObject {

    /**
     * Generates the user struct for pushing user information.
     *
     * @param gender          the gender
     * @param birthday        the user's birthday; null or empty is sent as an empty string
     * @param weightUnit      the weight unit
     * @param lengthUnit      the length unit
     * @param metrics         the selected body metrics
     * @param language        the app language
     * @param editedTimestamp the edit timestamp
     */
    public UserUpdateBody(Gender gender, String birthday, WeightUnit weightUnit,
                          LengthUnit lengthUnit, List<String> metrics, String language, Timestamp editedTimestamp) {

        // A null or empty birthday becomes "" and null metrics become an empty list, so the
        // birthday and selected_bodymetrics keys are always written.
        try {
            if (TextUtils.isEmpty(birthday)) {
                birthday = "";
            }

            if (metrics == null) {
                metrics = new ArrayList<>();
            }

            // editedTimestamp, lengthUnit, weightUnit and gender must be non-null; a
            // NullPointerException from them is not caught below.
            put("timestamp_edit", editedTimestamp.getSeconds());

            put("length_unit", lengthUnit.getCode());
            put("weight_unit", weightUnit.getCode());

            put("gender", gender.getCode());
            put("birthday", birthday);

            putOptional("language", language);

            put("selected_bodymetrics", new JSONArray(metrics));
        } catch (JSONException e) {
            // A JSONException stops the remaining puts, leaving only the keys written before it.
            e.printStackTrace();
        }
    }
}
