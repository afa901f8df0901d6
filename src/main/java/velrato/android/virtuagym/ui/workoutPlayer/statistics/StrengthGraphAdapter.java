/*
 * Builds strength history bars from cursor rows. Each entry folds its per-set reps and weights
 * into one value chosen by the filter constants below, and labels it without a decimal when the
 * value is whole.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

/**
 * Strength history graph. The filter listeners map their spinner positions to these values.
 */
class StrengthGraphAdapter extends HistoryGraphAdapter {

    /**
     * The filter values are shared with the spinner listeners, which translate their own positions
     * into these values.
     */
    static final int TOTAL_REPS = 0;
    static final int MOST_REPS = 1;
    static final int HEAVIEST_WEIGHT = 2;
    static final int TOTAL_WEIGHT = 3;

    @Override
    GraphEntry createEntry(Cursor cursor) {
        return new Entry(cursor);
    }

    static class Entry extends StrengthHistoryItem implements GraphEntry {

        Entry(Cursor cursor) {
            super(cursor);
        }

        @Override
        public float getValue(int filter) {
            // The result starts at 0, so a row with no reps gives 0 under every filter.
            float result = 0;
            for (int i = 0; reps != null && i < reps.length; i++) {
                // A missing or shorter weights array counts each unmatched set as weight 0.
                float weight = weights != null && i < weights.length ? weights[i] : 0;
                switch (filter) {
                    case MOST_REPS:
                        result = Math.max(result, reps[i]);
                        break;
                    case HEAVIEST_WEIGHT:
                        result = Math.max(result, weight);
                        break;
                    case TOTAL_WEIGHT:
                        // For example, reps {10, 8} with weights {20, 22.5} give total weight 200
                        // + 180 = 380, heaviest weight 22.5, most reps 10 and total reps 18.
                        result += reps[i] * weight;
                        break;
                    default:
                        result += reps[i];
                        break;
                }
            }
            return result;
        }

        @Override
        public String getLabel(int filter) {
            float value = getValue(filter);
            // Whole values print without decimals: 380 gives "380", 22.5 gives "22.5".
            return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
        }
    }
}
