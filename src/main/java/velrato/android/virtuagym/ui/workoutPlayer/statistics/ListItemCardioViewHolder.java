/*
 * Shows a cardio session inside the shared date-and-card row. The constructor inflates the cardio
 * content into the card once and keeps its three text views. bindData, called from the base
 * bindItem, casts the item to CardioHistoryItem and fills in duration, distance and speed.
 * Distance and speed get one decimal with a trailing zero removed, followed by a metric unit
 * string.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

class ListItemCardioViewHolder extends ListItemViewHolder {

    @InjectView(R.id.card) CardView cardView;

    private TextView durationView;
    private TextView distanceView;
    private TextView speedView;

    public ListItemCardioViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);

        ViewGroup content = (ViewGroup) itemView.findViewById(R.id.card);
        View itemContent = LayoutInflater.from(itemView.getContext()).inflate(R.layout.activity_statistics_history_item_card_content_cardio, content, false);
        // The content is added only once per holder, so rebinding changes the text and never
        // stacks extra views.
        content.addView(itemContent);

        durationView = (TextView) itemContent.findViewById(R.id.duration);
        distanceView = (TextView) itemContent.findViewById(R.id.distance);
        speedView = (TextView) itemContent.findViewById(R.id.speed);
    }

    @Override
    void bindData(HistoryItem item) {
        CardioHistoryItem cardioHistoryItem = (CardioHistoryItem) item;

        bindDuration(cardioHistoryItem);
        bindDistance(cardioHistoryItem);
        bindSpeed(cardioHistoryItem);
    }

    private void bindDuration(CardioHistoryItem item) {
        // formatElapsedTime treats duration as seconds; for example, 3725 gives "1:02:05".
        String s = String.valueOf(DateUtils.formatElapsedTime(item.duration));

        durationView.setText(s);
    }

    private void bindDistance(CardioHistoryItem item) {
        // For example, 5.0 formats to "5.0" and is stripped to "5", while 5.25 becomes "5.3" under
        // half-up rounding. "%.1f" follows the default locale, so a comma separator can appear,
        // and stripTrailingZero handles that case too.
        String distance = String.format("%s", stripTrailingZero(String.format("%.1f", item.distance)));
        String unit = itemView.getResources().getString(R.string.distance_unit_metric);
        String s = String.format("%s %s", distance, unit);

        distanceView.setText(s);
    }

    private void bindSpeed(CardioHistoryItem item) {
        String speed = String.format("%s", stripTrailingZero(String.format("%.1f", item.speed)));
        String unit = itemView.getResources().getString(R.string.speed_unit_metric);
        String s = String.format("%s %s", speed, unit);

        speedView.setText(s);
    }
}
