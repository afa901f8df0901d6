/*
 * Converts plan definitions between database cursor rows, ContentValues, API JSON models, request
 * bodies and workout overview list items. Cursor rows and JSON models are checked through Goal and
 * Difficulty fromValue, so an unknown code becomes InvalidCursorException or
 * InvalidJsonModelException. JSON conversion also builds the nested activity groups through the
 * injected ActivityInstanceTable, while cursor rows come back with an empty group list.
 * toContentValues writes the same columns fromCursor reads, except _id.
 */
package velrato.android.virtuagym.structure.domain.model.plandefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.virtuagym.structure.domain.api.plandefinition.body.PlanDefinitionBody;
import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

import java.util.ArrayList;
import java.util.List;

public class PlanDefinitionMapper implements CursorMapper, JsonMapper<PlanDefinitionJsonModel, PlanDefinition> {
    /**
     * Converts each activity JSON model into an ActivityInstance. It must be set before
     * fromJsonModel runs on a model with activity days, or parseActivityGroups throws a
     * NullPointerException.
     */
    ActivityInstanceTable planDefinitionBuilder;

    /**
     * CursorMapper entry point; returns the same PlanDefinition as fromCursor.
     */
    @Override
    public Object map(Cursor from) throws InvalidCursorException {
        return fromCursor(from);
    }

    /**
     * Reads one row at the cursor's current position. The _id column becomes localId, and the null
     * groups argument gives an empty list, since no activity columns are read.
     */
    public PlanDefinition fromCursor(Cursor from) throws InvalidCursorException {
        try {
            return new PlanDefinition(
                    CursorHelper.getLong(from, "_id"),
                    CursorHelper.getLong(from, "planid"),
                    CursorHelper.getString(from, "name"),
                    CursorHelper.getLong(from, "modified"),
                    CursorHelper.getLong(from, "ord"),
                    CursorHelper.getString(from, "thumbnail"),
                    CursorHelper.getString(from, "descr"),
                    PlanDefinition.Difficulty.fromValue(CursorHelper.getInt(from, "difficulty")),
                    CursorHelper.getLong(from, "duration"),
                    PlanDefinition.Goal.fromValue(CursorHelper.getInt(from, "goal")),
                    CursorHelper.getString(from, "equipment"),
                    CursorHelper.getLong(from, "repeat"),
                    CursorHelper.getBoolean(from, "pro"),
                    CursorHelper.getLong(from, "perweek"),
                    CursorHelper.getBoolean(from, "is_custom"),
                    CursorHelper.getBoolean(from, "is_public"),
                    CursorHelper.getLong(from, "clubid"),
                    CursorHelper.getBoolean(from, "deleted"),
                    null
            );

        } catch (PlanDefinition.Difficulty.UnknownPlanDefinitionDifficulty |
                PlanDefinition.Goal.UnknownPlanDefinitionGoal e) {
            // Example: a goal column of 0 fails Goal.fromValue and surfaces as an
            // InvalidCursorException wrapping UnknownPlanDefinitionGoal.
            throw new InvalidCursorException(e);
        }
    }

    /**
     * Builds one overview item per definition in list order; an empty list gives an empty result
     * and a null list throws.
     */
    public ArrayList<WorkoutOverviewItem> toOverviewItems(List<PlanDefinition> planDefinitions) {
        ArrayList<WorkoutOverviewItem> planOverviewItems = new ArrayList<>();
        for (int i = 0; i < planDefinitions.size(); i++) {
            WorkoutOverviewItem item = toOverviewItem(planDefinitions.get(i));
            planOverviewItems.add(item);
        }
        return planOverviewItems;
    }

    /**
     * Copies only plan id, thumbnail, name, duration, pro flag, per-week count and equipment, in
     * the order the WorkoutOverviewItem constructor takes them.
     */
    private WorkoutOverviewItem toOverviewItem(PlanDefinition planDefinition) {
        return new WorkoutOverviewItem(
                planDefinition.getPlanId(),
                planDefinition.getThumbnail(),
                planDefinition.getName(),
                planDefinition.getDuration(),
                planDefinition.isPro(),
                planDefinition.getPerWeek(),
                planDefinition.getEquipment()
        );
    }

    /**
     * Skips models that fail validation after printing the stack trace, so the result can be
     * shorter; for example, three models where one has goal 9 yield two definitions.
     */
    @Override
    public @NonNull List<PlanDefinition> mapAll(List<PlanDefinitionJsonModel> data) {
        List<PlanDefinition> planDefinitions = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PlanDefinitionJsonModel apiModel = data.get(i);

            try {
                PlanDefinition ci = fromJsonModel(apiModel);
                planDefinitions.add(ci);
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }
        return planDefinitions;
    }

    /**
     * localId is fixed at -1 rather than read from the model. Integer flags count as true only
     * when exactly 1, so a value of 2 gives false.
     */
    @NonNull
    public PlanDefinition fromJsonModel(PlanDefinitionJsonModel from) throws InvalidJsonModelException {
        // Groups are parsed before the try block, so failures there propagate instead of becoming
        // InvalidJsonModelException.
        List<List<ActivityInstance>> activityGroups = parseActivityGroups(from);
        try {
            return new PlanDefinition(
                    -1,
                    from.planId,
                    from.planName,
                    from.timestampEdit,
                    from.order,
                    from.thumbnail,
                    from.description,
                    PlanDefinition.Difficulty.fromValue(from.difficulty),
                    from.duration,
                    PlanDefinition.Goal.fromValue(from.goal),
                    from.equipment,
                    from.repeatCount,
                    from.pro == 1,
                    from.daysPerWeek,
                    from.isCustom == 1,
                    from.isPublic == 1,
                    from.clubId,
                    from.deleted == 1,
                    activityGroups
            );
        } catch (PlanDefinition.Difficulty.UnknownPlanDefinitionDifficulty |
                PlanDefinition.Goal.UnknownPlanDefinitionGoal e) {
            throw new InvalidJsonModelException(e);
        }
    }

    /**
     * Keeps the day structure: each inner JSON list becomes one inner list of ActivityInstance in
     * the same order, and a null activityDays gives an empty list.
     */
    @NonNull
    private List<List<ActivityInstance>> parseActivityGroups(PlanDefinitionJsonModel p) {
        List<List<ActivityInstance>> activityGroupList = new ArrayList<>();
        List<List<ActivityJsonModel>> activityGroups = p.activityDays;
        for (int x = 0; activityGroups != null && x < activityGroups.size(); x++) {
            List<ActivityJsonModel> ajmList = activityGroups.get(x);
            List<ActivityInstance> activities = new ArrayList<>();
            for (int y = 0; y < ajmList.size(); y++) {
                ActivityInstance activityInstance = this.planDefinitionBuilder.fromJsonModel(ajmList.get(y));
                activities.add(activityInstance);
            }
            activityGroupList.add(activities);
        }
        return activityGroupList;
    }

    /**
     * Requires non-null goal and difficulty, whose codes are stored. Booleans become 1 or 0,
     * clubId may be null, and localId and the activity groups are not written.
     */
    public ContentValues toContentValues(PlanDefinition planDefinition) {
        ContentValues values = new ContentValues();
        values.put("planid", planDefinition.getPlanId());
        values.put("name", planDefinition.getName());
        values.put("clubid", planDefinition.getClubId());
        values.put("thumbnail", planDefinition.getThumbnail());
        values.put("goal", planDefinition.getGoal().getValue());
        values.put("duration", planDefinition.getDuration());
        values.put("difficulty", planDefinition.getDifficulty().getValue());
        values.put("descr", planDefinition.getDescription());
        values.put("repeat", planDefinition.getRepeat());
        values.put("pro", planDefinition.isPro() ? 1 : 0);
        values.put("perweek", planDefinition.getPerWeek());
        values.put("is_custom", planDefinition.isCustom() ? 1 : 0);
        values.put("is_public", planDefinition.isPublic() ? 1 : 0);
        values.put("equipment", planDefinition.getEquipment());
        values.put("ord", planDefinition.getOrder());
        values.put("modified", planDefinition.getModified());
        values.put("deleted", planDefinition.isDeleted() ? 1 : 0);
        return values;
    }

    /**
     * Sends only name, goal, duration and the activity groups; other fields such as plan id are
     * left out.
     */
    public PlanDefinitionBody toBody(PlanDefinition planDefinition) {
        return new PlanDefinitionBody(
                planDefinition.getName(),
                planDefinition.getGoal(),
                planDefinition.getDuration(),
                planDefinition.getActivityGroups()
        );
    }
}
