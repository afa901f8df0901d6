/*
 * Converts ActivityDefinition objects between API JSON models, database cursor rows and
 * ContentValues for writes. toContentValues and fromCursor share column names and encodings, so
 * they must change together. Booleans become 1 or 0, key lists become comma-joined strings, and
 * default reps become a blob through ByteArrayConverter. Tags are not stored, so a definition
 * written and read back has no tags. Unknown type or difficulty codes surface as
 * InvalidJsonModelException or InvalidCursorException, and mapAll skips any JSON item that fails.
 */
package velrato.android.virtuagym.structure.domain.model.activitydefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityDefinitionMapper extends Model implements CursorMapper, JsonMapper<ActivityDefinitionJsonModel, ActivityDefinition> {

    /**
     * CursorMapper entry point; the fromCursor result comes back typed as Object.
     */
    @Override
    public Object map(Cursor cursor) throws InvalidCursorException {
        return fromCursor(cursor);
    }

    /**
     * Writes the club id as held by the item, which is 0 for JSON-built definitions unless
     * setClubId ran first; name_safe is derived here and not kept as a field.
     */
    public ContentValues toContentValues(ActivityDefinition item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("actdefid", item.getId());
        contentValues.put("name", item.getName());
        contentValues.put("name_safe", item.getNameSafe());
        contentValues.put("url_id", item.getUrlId());
        contentValues.put("addable", item.isAddable() ? 1 : 0);
        contentValues.put("search", item.getSearch());
        contentValues.put("activitytype", item.getType().getValue());
        contentValues.put("difficulty", item.getDifficulty().getValue());
        contentValues.put("equipment", item.getEquipment());
        // Empty key lists are stored as null rather than an empty string; splitString turns both
        // back into an empty list.
        contentValues.put("equipment_keys", joinStrings(item.getEquipmentKeys()));
        contentValues.put("musc_prim", item.getMusclePrimary());
        contentValues.put("musc_prim_keys", joinStrings(item.getMusclePrimaryKeys()));
        contentValues.put("musc_sec", item.getMuscleSecondary());
        contentValues.put("musc_sec_keys", joinStrings(item.getMuscleSecondaryKeys()));
        contentValues.put("def_duration", item.getDuration());
        contentValues.put("video", item.getVideo());
        contentValues.put("still", item.getStill());
        contentValues.put("thumbnail", item.getThumbnail());
        contentValues.put("ord", item.getOrder());
        contentValues.put("gps", item.isGps() ? 1 : 0);
        contentValues.put("met", item.getMet());
        contentValues.put("club_id", item.getClubId());
        contentValues.put("pro", item.isPro() ? 1 : 0);
        contentValues.put("usesweights", item.isUsesWeights() ? 1 : 0);
        contentValues.put("readonly", item.isReadonly() ? 1 : 0);
        contentValues.put("is_class", item.isClass() ? 1 : 0);
        contentValues.put("hasdistance", item.hasDistance() ? 1 : 0);
        // fromCursor decodes this same column with ByteArrayConverter.toIntArray.
        contentValues.put("def_reps", ByteArrayConverter.toByteArrayFromIntList(item.getDefReps()));
        contentValues.put("rest_period", item.getRestPeriod());
        contentValues.put("rest_after_exercise", item.getRestAfterExercise());
        contentValues.put("youtube_id", item.getYoutubeId());
        return contentValues;
    }

    /**
     * Maps models in order; one with an unknown code has its stack trace printed and is left out,
     * e.g. three models with one bad code give two definitions.
     */
    @NonNull
    @Override
    public List<ActivityDefinition> mapAll(List<ActivityDefinitionJsonModel> itemsJsonModels) {
        List<ActivityDefinition> activityDefinitions = new ArrayList<>(itemsJsonModels.size());
        for (int i = 0; i < itemsJsonModels.size(); i++) {
            try {
                activityDefinitions.add(fromJsonModel(itemsJsonModels.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }
        return activityDefinitions;
    }

    /**
     * Integer flags count as true only when exactly 1, so 2 maps to false; club id is fixed at 0,
     * img and thumb fill still and thumbnail, and instructions become the tags.
     */
    public ActivityDefinition fromJsonModel(ActivityDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            return new ActivityDefinition(jsonModel.id, jsonModel.name, jsonModel.urlId, jsonModel.addable == 1, jsonModel.searchField, ActivityDefinition.Type.fromValue(jsonModel.type), ActivityDefinition.Difficulty.fromValue(jsonModel.difficulty), jsonModel.equipment, jsonModel.equipmentKeys, jsonModel.primaryMuscleGroups, jsonModel.primaryMuscleGroupsKeys, jsonModel.secondaryMuscleGroups, jsonModel.secondaryMuscleGroupsKeys, jsonModel.duration, jsonModel.video, jsonModel.img, jsonModel.thumb, jsonModel.order, jsonModel.gpsTrackable == 1, jsonModel.met, 0, jsonModel.pro == 1, jsonModel.usesWeights == 1, jsonModel.instructions, jsonModel.readOnly == 1, jsonModel.isClass == 1, jsonModel.hasDistance == 1, jsonModel.reps, jsonModel.restPeriod, jsonModel.restAfterExercise, jsonModel.youtubeId);
        } catch (ActivityDefinition.Type.UnknownActivityDefinitionType | ActivityDefinition.Difficulty.UnknownActivityDefinitionDifficulty e) {
            // Gives callers one JSON error type for either lookup failure, which mapAll catches
            // per item.
            throw new InvalidJsonModelException(e);
        }
    }

    /**
     * Returns null for a null or empty list, otherwise e.g. ["chest","arms"] becomes "chest,arms".
     */
    private String joinStrings(List<String> strings) {
        return strings == null || strings.isEmpty() ? null : TextUtils.join(",", strings);
    }

    /**
     * Reverses joinStrings: null or empty gives an empty list, and "chest,arms" gives
     * ["chest","arms"] in a new modifiable list.
     */
    private List<String> splitString(String string) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(string)) {
            Collections.addAll(parts, string.split(","));
        }
        return parts;
    }

    public ActivityDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        // A null array from the decoder leaves defRep empty instead of failing.
        int[] intRep = ByteArrayConverter.toIntArray(CursorHelper.getBlob(cursor, "def_reps"));
        List<Integer> defRep = new ArrayList<>();
        if (intRep != null) {
            for (int rep : intRep) {
                defRep.add(rep);
            }
        }
        try {
            // Arguments follow the constructor order; tags go in as null, so every loaded
            // definition gets an empty tag list.
            return new ActivityDefinition(
                    CursorHelper.getLong(cursor, "actdefid"),
                    CursorHelper.getString(cursor, "name"),
                    CursorHelper.getString(cursor, "url_id"),
                    CursorHelper.getBoolean(cursor, "addable"),
                    CursorHelper.getString(cursor, "search"),
                    ActivityDefinition.Type.fromValue(CursorHelper.getInt(cursor, "activitytype")),
                    ActivityDefinition.Difficulty.fromValue(CursorHelper.getInt(cursor, "difficulty")),
                    CursorHelper.getString(cursor, "equipment"),
                    splitString(CursorHelper.getString(cursor, "equipment_keys")),
                    CursorHelper.getString(cursor, "musc_prim"),
                    splitString(CursorHelper.getString(cursor, "musc_prim_keys")),
                    CursorHelper.getString(cursor, "musc_sec"),
                    splitString(CursorHelper.getString(cursor, "musc_sec_keys")),
                    CursorHelper.getLong(cursor, "def_duration"),
                    CursorHelper.getString(cursor, "video"),
                    CursorHelper.getString(cursor, "still"),
                    CursorHelper.getString(cursor, "thumbnail"),
                    CursorHelper.getInt(cursor, "ord"),
                    CursorHelper.getBoolean(cursor, "gps"),
                    CursorHelper.getFloat(cursor, "met"),
                    CursorHelper.getLong(cursor, "club_id"),
                    CursorHelper.getBoolean(cursor, "pro"),
                    CursorHelper.getBoolean(cursor, "usesweights"),
                    null,
                    CursorHelper.getBoolean(cursor, "readonly"),
                    CursorHelper.getBoolean(cursor, "is_class"),
                    CursorHelper.getBoolean(cursor, "hasdistance"),
                    defRep,
                    CursorHelper.getInt(cursor, "rest_period"),
                    CursorHelper.getInt(cursor, "rest_after_exercise"),
                    CursorHelper.getString(cursor, "youtube_id")
            );
        } catch (ActivityDefinition.Type.UnknownActivityDefinitionType | ActivityDefinition.Difficulty.UnknownActivityDefinitionDifficulty e) {
            // Reports a bad stored type or difficulty code the same way fromJsonModel reports it
            // for JSON.
            throw new InvalidCursorException(e);
        }
    }
}
