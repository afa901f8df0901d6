package velrato.android.virtuagym.ui;

/**
 * Basic interface for callbacks if the user selects a part of the muscle group fragment.
 */
public interface SelectionListener {
    /**
     * muscleGroup may be null when no side has been selected.
     */
    void onSelected(String frontOrBack, String muscleGroup);
}
