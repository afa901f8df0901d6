/*
 * Mutable holder that pairs an activity instance row number with its definition id, alongside an
 * ActivityMuscleGroups reference.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

class IndexPair {

    final ActivityMuscleGroups groups;

    public int rowNumber;
    public int definitionId;

    public IndexPair(ActivityMuscleGroups groups, int rowNumber, int definitionId) {
        this.groups = groups;
        this.rowNumber = rowNumber;
        this.definitionId = definitionId;
    }
}
