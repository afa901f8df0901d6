/*
 * Carries one parsed DailySummary over the event bus; NeoHealthOneService subscribes to it and
 * stores the record's metrics.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.DailySummary;

public class ActivityForDayEvent {

    private DailySummary record;

    public ActivityForDayEvent(DailySummary record) {
        this.record = record;
    }

    public DailySummary getRecord() {
        return record;
    }
}
