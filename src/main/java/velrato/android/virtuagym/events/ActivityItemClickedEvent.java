package velrato.android.virtuagym.events;

/**
 * Posted on the event bus when an exercise is tapped in the activity browser.
 */
public class ActivityItemClickedEvent {
    public final long activityDefinitionId;

    public ActivityItemClickedEvent(long activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }
}
