/*
 * Holds one step count, set at construction and returned unchanged by getSteps.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record;

public class StepCount {

    private int steps;

    public StepCount(int steps) {
        this.steps = steps;
    }

    public int getSteps() {
        return steps;
    }
}
