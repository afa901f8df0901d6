/*
 * Immutable value holder for one row of a plan list: all seven fields are final and set only by
 * the constructor, so a changed plan needs a new item. The constructor checks nothing, so null
 * strings and any numbers pass through unchanged. thumbId is kept as a string key, not a loaded
 * image, and duration is a long count of seconds.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

/**
 * One row of the workout plan lists, made by PlanDefinitionMapper.toOverviewItems.
 */
public class WorkoutOverviewItem {
    private final long id;
    private final String thumbId;
    private final String title;
    private final long duration;
    private final boolean pro;
    private final long timesPerWeek;
    private final String equipmentName;

    public WorkoutOverviewItem(long id, String thumbId, String title, long duration, boolean pro, long timesPerWeek, String equipmentName) {
        this.id = id;
        this.thumbId = thumbId;
        this.title = title;
        this.duration = duration;
        this.pro = pro;
        this.timesPerWeek = timesPerWeek;
        this.equipmentName = equipmentName;
    }

    public long getId() {
        return id;
    }

    public String getThumbId() {
        return thumbId;
    }

    public String getTitle() {
        return title;
    }

    // in seconds
    public long getDuration() {
        return duration;
    }

    public boolean isPro() {
        return pro;
    }

    /**
     * Stored as a long exactly as given; no range is enforced here.
     */
    public long getTimesPerWeek() {
        return timesPerWeek;
    }

    public String getEquipmentName() {
        return equipmentName;
    }
}
