/*
 * View holder for one graph bar: bind sets the click handler, scales the bar to its value against
 * the maximum, writes the value label and the date, and colors the bar by whether it is the
 * selected position.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

class GraphItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.bar_value)
    TextView barValueView;
    @InjectView(R.id.bar_progress)
    FrameLayout barProgressView;
    @InjectView(R.id.date)
    TextView dateView;

    /**
     * Bar height in dp for a value equal to maxValue, converted to pixels with the display
     * density.
     */
    private static final int HEIGHT_DP = 80;

    public GraphItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(GraphEntry data, int selectedDate, int position, int maxValue, boolean animate) {
        bindClick(data);
        bindBar(data, position, maxValue, animate);
        bindDate(data);
        bindColors(selectedDate);
    }

    private void bindClick(GraphEntry data) {
        itemView.setOnClickListener(new GraphItemClickListener(this));
    }

    private void bindBar(GraphEntry data, int position, int maxValue, boolean animate) {
        float value = data.getValue(position);
        String label = data.getLabel(position);

        float fullHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP, itemView.getResources().getDisplayMetrics());
        // The height is value / maxValue of the full height, e.g. value 30 of max 60 at density 2
        // gives 160 px * 0.5 = 80 px.
        int newHeight = Math.round(fullHeight * (value / maxValue));

        if (animate) {
            // The animation starts from the bar's current measured height, so a recycled holder
            // grows or shrinks from its previous bar; BarHeightUpdateListener receives each
            // animated value.
            ValueAnimator anim = ValueAnimator.ofInt(barProgressView.getMeasuredHeight(), newHeight);
            anim.setDuration(400);
            anim.addUpdateListener(new BarHeightUpdateListener(this));
            anim.start();
        } else {
            // Without animation the height is set directly, and requestLayout makes the changed
            // LayoutParams take effect.
            barProgressView.getLayoutParams().height = newHeight;
            barProgressView.requestLayout();
        }

        barValueView.setText(label);
    }

    private void bindColors(int selectedPosition) {
        int color;

        // With an accent color every bar uses it and selection is shown by opacity, 1.0 when
        // selected and 0.5 otherwise; without one, selection swaps in a separate color instead.
        if (Virtuagym.settings.hasAccentColor()) {
            color = Virtuagym.getAccentColor(itemView.getContext());
            // selectedPosition is compared with the holder's adapter position, so it must be an
            // adapter index.
            if (selectedPosition == getAdapterPosition()) {
                barProgressView.setAlpha(1.0f);
            } else {
                barProgressView.setAlpha(0.5f);
            }
        } else {
            color = itemView.getResources().getColor(R.color.activity_statistics_history_date_graph);
            if (selectedPosition == getAdapterPosition()) {
                color = itemView.getResources().getColor(R.color.activity_statistics_history_date_graph_selected);
            }
        }

        // highlight selection
        barProgressView.setBackgroundColor(color);

        // set color of text, depending on selection state
        if (selectedPosition == getAdapterPosition()) {
            barValueView.setTextColor(itemView.getResources().getColor(R.color.fg_text_primary));
            dateView.setTextColor(itemView.getResources().getColor(R.color.fg_text_primary));
        } else {
            barValueView.setTextColor(itemView.getResources().getColor(R.color.fg_text_secondary));
            dateView.setTextColor(itemView.getResources().getColor(R.color.fg_text_secondary));
        }
    }

    private void bindDate(GraphEntry data) {
        dateView.setText(String.format("%s %s", data.getDay(), data.getMonth()));
    }
}
