/*
 * Replaces user profile rows in user_info and copies each stored profile into the app-wide
 * Api.settings store. The constructor takes the database and triggers member injection, which
 * supplies the mapper. When the base query calls count, insertAll writes each profile with replace
 * and, only after a successful write, copies its fields into settings. Club, avatar and cover keys
 * are removed before they are rewritten, so values from an earlier profile do not remain when the
 * new one lacks them.
 */
package velrato.android.common.structure.domain.userprofile.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.injection.component.DomainComponentImpl;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.data.WeightUnit;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inserts user profiles to the database
 */
public class UserInfoInserter extends TransactionIntQuery {

    private List<UserModel> profiles;
    private final SQLiteDatabase database;

    /**
     * Filled by injection in the constructor; insert cannot run without it.
     */
    UserMapper userProfileMapper;

    public UserInfoInserter(List<UserModel> profiles) {
        this.database = getDatabase();
        this.profiles = profiles;
        // Injection runs last in the constructor, after database and profiles are assigned.
        DomainComponentImpl.builder().applicationComponent(ComponentHolder.getComponent()).build().injectSecond(this);
    }

    @Override
    protected int count() {
        return insertAll();
    }

    private int insertAll() {
        int rowsInserted = 0;

        // A null list yields 0 rows and touches no settings.
        for (int i = 0; profiles != null && i < profiles.size(); i++) {
            UserModel user = profiles.get(i);

            // replace returns the new row id, or -1 on failure, so only a positive id is counted
            // and leads to the settings copy.
            long result = insert(user);
            if (result > 0) {
                storePreferences(user);
                rowsInserted++;
            }
        }

        return rowsInserted;
    }

    private long insert(UserModel userModel) {
        final ContentValues values = userProfileMapper.toContentValues(userModel);

        return database.replace("user_info", null, values);
    }

    /**
     * Store preferences based on the user info we get back.
     */
    private void storePreferences(UserModel user) {
        // Settings keep the id as an int, so the long id is clamped first. For example, 3000000000
        // becomes 2147483647 instead of wrapping to -1294967296.
        int userId = clampToInt(user.getUserId());
        // Stores true only when the unit is exactly CM or KG; any other unit, including null,
        // stores false.
        boolean lengthMetric = user.getHeightUnit() == LengthUnit.CM;
        boolean weightMetric = user.getWeightUnit() == WeightUnit.KG;
        // A null or empty language falls back to en.
        String language = TextUtils.isEmpty(user.getLanguage()) ? "en" : user.getLanguage();

        Api.settings.put("profile.prouser", user.isProUser());
        Api.settings.put("profile.userid", userId);
        // getLastModified, getGender, getHeight and getWeight are dereferenced directly, so they
        // must be non-null. A null one throws after the row is replaced and some settings have
        // already been written.
        Api.settings.put("profile.lastmodified", user.getLastModified().getMillis());
        Api.settings.put("profile.length_uses_metric", lengthMetric);
        Api.settings.put("profile.weight_uses_metric", weightMetric);
        Api.settings.put("profile.activated", user.isActivated());

        Api.settings.putString("profile.language", language);
        Api.settings.putString("profile.gender", user.getGender().getCode());
        Api.settings.set("profile.length", user.getHeight().getValue());
        Api.settings.set("profile.weight", user.getWeight().getValue());

        Api.settings.put("profile.total_min", user.getTotalMinutes());
        Api.settings.put("profile.total_km", user.getTotalKm());
        Api.settings.put("profile.total_kcal", user.getTotalKcal());
        Api.settings.put("profile.fitnesspoints", user.getFitnessPoints());

        // These keys always receive a value: a null or empty field is stored as a dash.
        putOrDash("profile.fullname", user.getFullName());
        putOrDash("profile.firstname", user.getFirstName());
        putOrDash("profile.lastname", user.getLastName());
        putOrDash("profile.username", user.getUsername());
        putOrDash("profile.username_url", user.getUsernameUrl());
        putOrDash("profile.birthdate", user.getBirthdate());

        // Unlike the dash keys, these are left untouched when the field is empty, so an earlier
        // value can remain.
        putIfNotEmpty("profile.city", user.getCity());
        putIfNotEmpty("profile.country", user.getCountry());
        putIfNotEmpty("profile.timezone", user.getTimezone());

        List<String> selectedMetrics = user.getSelectedMetrics();
        // A null list keeps the previous selected metrics; an empty list stores an empty set.
        if (selectedMetrics != null) {
            Api.settings.set("profile.selected_metrics", toStringSet(selectedMetrics));
        }

        // Reset to "no clubs at all" before saving user clubs.
        Api.settings.remove("profile.primary_club");
        Api.settings.remove("profile.clubs");

        List<Integer> clubIds = user.getClubIds();
        if (clubIds != null && clubIds.size() > 0) {
            // The first club id becomes the primary club, stored as a long. For clubs [7, 12],
            // this stores 7 and the club string |7|12|.
            Api.settings.put("profile.primary_club", (long) clubIds.get(0).intValue());
            Api.settings.putString("profile.clubs", joinIds(clubIds));
        }

        // Each role list follows the same remove-then-write pattern, so a null or empty list
        // leaves the key absent.
        Api.settings.remove("profile.admin_clubs");
        List<Integer> adminClubIds = user.getAdminClubs();
        if (adminClubIds != null && adminClubIds.size() > 0) {
            Api.settings.putString("profile.admin_clubs", joinIds(adminClubIds));
        }

        Api.settings.remove("profile.coach_clubs");
        List<Integer> coachClubIds = user.getCoachClubs();
        if (coachClubIds != null && coachClubIds.size() > 0) {
            Api.settings.putString("profile.coach_clubs", joinIds(coachClubIds));
        }

        Api.settings.remove("profile.employee_clubs");
        List<Integer> employeeClubIds = user.getEmployeeClubs();
        if (employeeClubIds != null && employeeClubIds.size() > 0) {
            Api.settings.putString("profile.employee_clubs", joinIds(employeeClubIds));
        }

        // Clear avatar and cover image, then store them only when they are not blank.
        Api.settings.remove("profile.avatar");
        String avatar = user.getAvatar();
        // isEmpty covers null and empty strings, and getTrimmedLength rejects strings that are
        // only whitespace, such as two spaces.
        if (!TextUtils.isEmpty(avatar) && TextUtils.getTrimmedLength(avatar) > 0) {
            Api.settings.putString("profile.avatar", avatar);
        }

        Api.settings.remove("profile.coverimg");
        String coverImage = user.getCoverImage();
        if (!TextUtils.isEmpty(coverImage) && TextUtils.getTrimmedLength(coverImage) > 0) {
            Api.settings.putString("profile.coverimg", coverImage);
        }

        // Written after every other key, so it records when the full copy finished.
        Api.settings.put("profile.lastupdate", System.currentTimeMillis());
    }

    private int clampToInt(long longValue) {
        // Math.min caps the value at Integer.MAX_VALUE and Math.max floors it at Integer.MIN_VALUE
        // before the cast, so the cast cannot wrap around.
        return (int) Math.max(Math.min(Integer.MAX_VALUE, longValue), Integer.MIN_VALUE);
    }

    private void putIfNotEmpty(String key, String value) {
        // A null or empty value writes nothing and keeps any existing setting.
        if (!TextUtils.isEmpty(value)) {
            Api.settings.putString(key, value);
        }
    }

    /**
     * Sets a string value. When no string is given, a dash will be used instead.
     */
    private void putOrDash(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "-";
        }

        Api.settings.putString(key, value);
    }

    /**
     * Converts a list of strings into a set of strings.
     */
    private Set<String> toStringSet(List<String> stringsList) {
        // Duplicates collapse and order is lost; a list [a, a, b] yields a set of two.
        Set<String> strings = new HashSet<>(stringsList.size());
        for (int i = 0; i < stringsList.size(); i++) {
            strings.add(stringsList.get(i));
        }

        return strings;
    }

    /**
     * Returns a "|"-separated string of id's, with a leading and trailing "|".
     */
    private String joinIds(List<Integer> ids) {
        // The output starts with a bar and every id is followed by one, so [3, 45] gives |3|45|
        // and an empty list would give |.
        final StringBuffer result = new StringBuffer();
        result.append('|');
        for (int i = 0; i < ids.size(); i++) {
            result.append(ids.get(i)).append('|');
        }

        return result.toString();
    }
}
