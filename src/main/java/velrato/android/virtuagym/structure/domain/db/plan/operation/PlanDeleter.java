/*
 * Deletes each given plan's row from the plan table by its planid, then that plan's rows in
 * actinst, as the count() work of a TransactionIntQuery. The SQLite handle is taken once in the
 * constructor and reused for every delete. The returned count covers plan rows only; the activity
 * deletions are not added to it.
 */
package velrato.android.virtuagym.structure.domain.db.plan.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

public class PlanDeleter extends TransactionIntQuery {

    private SQLiteDatabase db;
    private List<PlanDefinition> planDefinitions;

    public PlanDeleter(List<PlanDefinition> planDefinitions) {
        db = database();
        this.planDefinitions = planDefinitions;
    }

    @Override
    protected int count() {
        return deletePlans();
    }

    private int deletePlans() {
        int count = 0;

        // A null list yields 0 and deletes nothing.
        for (int i = 0; planDefinitions != null && i < planDefinitions.size(); i++) {
            PlanDefinition planDefinition = planDefinitions.get(i);
            count += deletePlan(planDefinition);
            deleteActivities(planDefinition);
        }

        return count;
    }

    private int deletePlan(PlanDefinition planDefinition) {
        return db.delete("plan", toWhereClause("planid"), toIdArgs(planDefinition.getPlanId()));
    }

    private void deleteActivities(PlanDefinition planDefinition) {
        db.delete("actinst", toWhereClause("planid"), toIdArgs(planDefinition.getPlanId()));
    }
}
