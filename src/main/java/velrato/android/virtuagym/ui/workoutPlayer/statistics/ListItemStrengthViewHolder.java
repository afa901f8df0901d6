/*
 * Shows a strength session as one line per set inside the card of the shared row. The constructor
 * adds a LinearLayout container to the card once. Each bindData call clears that container and
 * inflates a fresh set row for every entry in the reps array. Each set row is handed to a small
 * ListItemSetItemViewHolder, which writes the set number, the rep count and, when present, the
 * weight.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;

class ListItemStrengthViewHolder extends ListItemViewHolder {

    @InjectView(R.id.card) CardView cardView;
    private final LinearLayout setsContainer;

    public ListItemStrengthViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);

        // cardView is only filled by the injection above, so the container has to be inflated and
        // added after it.
        setsContainer = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.activity_statistics_history_item_card_content_strength, cardView, false);
        cardView.addView(setsContainer);
    }

    @Override
    void bindData(HistoryItem item) {
        StrengthHistoryItem strengthHistoryItem = (StrengthHistoryItem) item;
        bindSets(strengthHistoryItem);
    }

    private void bindSets(StrengthHistoryItem item) {
        // Clearing first matters because holders are recycled; otherwise sets from a previously
        // bound session would stay above the new ones.
        setsContainer.removeAllViews();

        // The length of reps decides how many sets are shown; an empty array leaves the card with
        // no set lines.
        for (int i = 0; i < item.reps.length; i++) {
            bindSet(item, i);
        }
    }

    private void bindSet(StrengthHistoryItem item, int setIndex) {
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.activity_statistics_history_item_set, setsContainer, false);
        setsContainer.addView(view);

        ListItemSetItemViewHolder setItemViewHolder = new ListItemSetItemViewHolder(this, view);
        setItemViewHolder.bind(item, setIndex);
    }

    class ListItemSetItemViewHolder {

        @InjectView(R.id.set_number) TextView numberView;
        @InjectView(R.id.set_reps) TextView repView;
        @InjectView(R.id.set_weight) TextView weightView;

        final ListItemStrengthViewHolder parent;
        private final Resources resources;

        public ListItemSetItemViewHolder(ListItemStrengthViewHolder parent, View view) {
            this.parent = parent;

            ButterKnife.inject(this, view);

            resources = view.getContext().getResources();
        }

        public void bind(StrengthHistoryItem item, int setIndex) {
            bindNumber(setIndex);
            bindReps(item, setIndex);
            bindWeight(item, setIndex);
        }

        private void bindNumber(int setIndex) {
            // Set numbers are shown one-based, so index 0 appears as set 1 in the edit_set string.
            String s = resources.getString(R.string.edit_set, setIndex + 1);
            numberView.setText(s);
        }

        private void bindReps(StrengthHistoryItem item, int setIndex) {
            String s = String.format("%d x", item.reps[setIndex]);
            repView.setText(s);
        }

        private void bindWeight(StrengthHistoryItem item, int setIndex) {
            // With no weights, the weight view keeps its layout default, since the set row is
            // freshly inflated on every bind.
            if (item.weights == null || item.weights.length == 0) return;

            // For example, 20.0 becomes "20" and 22.5 stays "22.5". The unit string then follows
            // the metric setting.
            String weight = parent.stripTrailingZero(String.format("%.1f", item.weights[setIndex]));
            String unit = resources.getString(Api.settings.isWeightMetric() ? R.string.weight_unit_metric : R.string.weight_unit_imperial);
            String s = String.format("%s %s", weight, unit);

            weightView.setText(s);
        }
    }
}
