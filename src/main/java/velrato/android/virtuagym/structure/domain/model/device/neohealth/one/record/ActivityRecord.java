/*
 * Record type with no fields and a constructor that does nothing.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record;

public class ActivityRecord {

    public ActivityRecord() {

    }
}
