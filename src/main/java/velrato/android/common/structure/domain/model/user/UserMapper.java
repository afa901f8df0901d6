/*
 * Turns user data from two sources into UserModel, and back. map builds a full model from an API
 * JSON user, deriving display name, gender and units from raw fields with fixed fallbacks.
 * userFromCursor combines a few row columns with profile values read from Api.settings, so its
 * result depends on those settings being filled in. toContentValues writes only the row columns
 * that userFromCursor reads, and toApiUser packs the editable profile subset into an update body.
 */
package velrato.android.common.structure.domain.model.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.Weight;
import velrato.android.common.structure.data.WeightUnit;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.user.requestbody.UserUpdateBody;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Builds UserModel from API JSON or from local storage. On the local path the cursor supplies only
 * id, display name, avatar and online state. Everything else comes from Api.settings.
 */
public class UserMapper extends Model implements CursorMapper, JsonMapper<UserJsonModel, UserModel> {

    @Override
    public Object map(Cursor cursor) {
        return userFromCursor(cursor);
    }

    /**
     * Maps each JSON user in input order with no filtering. Nothing is caught here, so an
     * exception from map on any element propagates and no list is returned.
     */
    @Override
    public List<UserModel> mapAll(List<UserJsonModel> modelList) {
        List<UserModel> resultList = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            resultList.add(map(modelList.get(i)));
        }

        return resultList;
    }

    public UserModel map(UserJsonModel apiUser) {
        String displayName;
        // The value "-" marks a missing full name. It stays unless both first and last name are
        // non-empty, and in that case it is also what gets stored as fullName.
        String fullName = "-";

        if (!TextUtils.isEmpty(apiUser.firstname) && !TextUtils.isEmpty(apiUser.lastname)) {
            fullName = String.format(Locale.ENGLISH, "%s %s", apiUser.firstname, apiUser.lastname);
        }

        // Example: firstname "Ann" with an empty lastname leaves fullName as "-", so displayName
        // falls back to username. "Ann" and "Lee" give "Ann Lee" for both fields.
        if (fullName.equals("-")) {
            displayName = apiUser.username;
        } else {
            displayName = fullName;
        }

        Gender gender;

        // Calling equals on the known code means a null or unrecognised gender falls through to
        // MALE instead of throwing.
        if (Gender.FEMALE.getCode().equals(apiUser.gender)) {
            gender = Gender.FEMALE;
        } else {
            gender = Gender.MALE;
        }

        LengthUnit lengthUnit;
        // Units follow the same fallback pattern. Only the exact INCH and LBS codes select
        // imperial, and anything else, including null, gives CM and KG.
        if (LengthUnit.INCH.getCode().equals(apiUser.lengthUnit)) {
            lengthUnit = LengthUnit.INCH;
        } else {
            lengthUnit = LengthUnit.CM;
        }

        WeightUnit weightUnit;
        if (WeightUnit.LBS.getCode().equals(apiUser.weightUnit)) {
            weightUnit = WeightUnit.LBS;
        } else {
            weightUnit = WeightUnit.KG;
        }

        Length length = new Length(apiUser.length, lengthUnit);
        Weight weight = new Weight(apiUser.weight, weightUnit);

        // The API timestamp is read as seconds, whereas userFromCursor builds its timestamp from
        // milliseconds stored in settings.
        Timestamp timestamp = new Timestamp(apiUser.timestampEdit, TimeUnit.SECONDS);

        // Arguments are positional and must track UserModel's constructor order exactly. The
        // trailing false fills the online parameter.
        UserModel userModel = new UserModel(apiUser.userId,
                apiUser.username,
                apiUser.usernameUrl,
                displayName,
                fullName,
                apiUser.firstname,
                apiUser.lastname,
                gender,
                apiUser.userAvatar,
                apiUser.coverPhoto,
                apiUser.birthday,
                apiUser.pro == 1,
                apiUser.activated == 1,
                apiUser.language,
                apiUser.contentLanguage,
                length,
                weight,
                lengthUnit,
                weightUnit,
                apiUser.clubIds,
                timestamp,
                apiUser.totalKcal,
                apiUser.totalMin,
                apiUser.totalKm,
                apiUser.fitnessPoints,
                apiUser.country,
                apiUser.city,
                apiUser.timezone,
                apiUser.coachClubIds,
                apiUser.adminClubIds,
                apiUser.employeeClubIds,
                apiUser.selectedBodymetrics,
                apiUser.hasCoach,
                apiUser.nrLikes,
                false);

        return userModel;
    }

    /**
     * Only four columns are written, and is_online is always stored as false here. All other
     * profile data has to come from Api.settings for userFromCursor to rebuild the model.
     */
    public ContentValues toContentValues(UserModel userModel) {

        ContentValues values = new ContentValues();
        values.put("user_id", userModel.getUserId());
        values.put("user_displayname", userModel.getDisplayName());
        values.put("user_avatar", userModel.getAvatar());
        values.put("is_online", false);

        return values;
    }

    public UserModel userFromCursor(Cursor cursor) {
        UserModel userModel;
        Gender gender;
        LengthUnit lengthUnit;
        WeightUnit weightUnit;

        // Gender handling mirrors map, so non-female codes become MALE. A false metric flag
        // selects INCH or LBS.
        String genderCode = Api.settings.getString("profile.gender");
        if (Gender.FEMALE.getCode().equals(genderCode)) {
            gender = Gender.FEMALE;
        } else {
            gender = Gender.MALE;
        }

        if (Api.settings.getBoolean("profile.length_uses_metric")) {
            lengthUnit = LengthUnit.CM;
        } else {
            lengthUnit = LengthUnit.INCH;
        }

        if (Api.settings.getBoolean("profile.weight_uses_metric")) {
            weightUnit = WeightUnit.KG;
        } else {
            weightUnit = WeightUnit.LBS;
        }

        float lengthValue = Api.settings.getFloat("profile.length");
        Length length =  new Length(lengthValue, lengthUnit);

        float weightValue = Api.settings.getFloat("profile.weight");
        Weight weight =  new Weight(weightValue, weightUnit);

        // The last-modified time is read as milliseconds, with 0 passed as the default.
        Timestamp timestamp = Timestamp.ofMillis(Api.settings.getLong("profile.lastmodified", 0));

        // clubIds is always a new empty list on this path. The three role lists are parsed from
        // pipe-separated strings.
        List<Integer> clubIds = new ArrayList<>();
        List<Integer> coachClubs = parseIdList(Api.settings.getString("profile.coach_clubs"));
        List<Integer> adminClubs = parseIdList(Api.settings.getString("profile.admin_clubs"));
        List<Integer> employeeClubs = parseIdList(Api.settings.getString("profile.employee_clubs"));
        // The stored metrics are copied into a new list, so metric order follows that collection's
        // iteration order.
        List<String> selectedMetrics = new ArrayList<>(Api.settings.getStringSet("profile.selected_metrics", new HashSet<String>()));

        // The locale argument is fixed to "en" and the totals are read with 0 as the default. The
        // final three positional arguments give pendingSync false, changeCount 0 and the row's
        // online state.
        userModel = new UserModel(CursorHelper.getLong(cursor, "user_id"),
                Api.settings.getString("profile.username"),
                Api.settings.getString("profile.username_url"),
                CursorHelper.getString(cursor, "user_displayname"),
                Api.settings.getString("profile.fullname"),
                Api.settings.getString("profile.firstname"),
                Api.settings.getString("profile.lastname"),
                gender,
                CursorHelper.getString(cursor, "user_avatar"),
                Api.settings.getString("profile.coverimg"),
                Api.settings.getString("profile.birthdate"),
                Api.settings.getBoolean("profile.prouser"),
                Api.settings.getBoolean("profile.activated"),
                Api.settings.getString("profile.language"),
                "en",
                length,
                weight,
                lengthUnit,
                weightUnit,
                clubIds,
                timestamp,
                Api.settings.getLong("profile.total_kcal", 0),
                Api.settings.getLong("profile.total_min", 0),
                Api.settings.getLong("profile.total_km", 0),
                Api.settings.getLong("profile.fitnesspoints", 0),
                Api.settings.getString("profile.country"),
                Api.settings.getString("profile.city"),
                Api.settings.getString("profile.timezone"),
                coachClubs,
                adminClubs,
                employeeClubs,
                selectedMetrics,
                false,
                0,
                CursorHelper.getBoolean(cursor, "is_online")
                );


        return userModel;
    }

    @NonNull
    private List<Integer> parseIdList(String stringList) {
        List<Integer> returnList = new ArrayList<>();

        if (!TextUtils.isEmpty(stringList)) {
            for (String str : stringList.split("\\|")) {
                try {
                    int clubId = Integer.parseInt(str);
                    returnList.add(clubId);
                } catch (NumberFormatException e) {
                    //Just skip
                }
            }
        }

        return returnList;
    }

    /**
     * Only gender, birthdate, the two unit choices, selected metrics, language and lastModified
     * are sent. Height and weight values, names and totals are not part of the update body.
     */
    public UserUpdateBody toApiUser(UserModel userModel) {
        return new UserUpdateBody(userModel.getGender(),
                userModel.getBirthdate(),
                userModel.getWeightUnit(),
                userModel.getHeightUnit(),
                userModel.getSelectedMetrics(),
                userModel.getLanguage(),
                userModel.getLastModified()
        );
    }
}
