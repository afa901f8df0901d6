package velrato.android.virtuagym.ui.workoutDetail;

/**
 * The plan values shown in the workout detail header: level, equipment, duration in seconds,
 * sessions per week and description, plus the background colour taken from the cover image
 * (0 = none yet).
 */
class WorkoutInfoItem {
    final Integer difficulty;
    final String equipment;
    final Integer duration;
    final Integer perWeek;
    final String description;
    private int backgroundColor;

    WorkoutInfoItem(Integer difficulty, String equipment, Integer duration, Integer perWeek, String description) {
        this.difficulty = difficulty;
        this.equipment = equipment;
        this.duration = duration;
        this.perWeek = perWeek;
        this.description = description;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
