/*
 * Binds one body metric entry to a list row with a date label and a value label. Both bind steps
 * read the helpers and the definition injected into the owning ProgressTrackerAdapter, so the
 * adapter must be injected, and its definition set, before bind runs.
 */
package velrato.android.common.structure.presentation.progresstracker.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ViewIds;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.presenter.DatePattern;

import java.util.Locale;

/**
 * Viewholder for displaying a progress tracker item.
 */
class ProgressTrackerViewHolder extends RecyclerView.ViewHolder {

    final ProgressTrackerAdapter adapter;
    private TextView dateView;
    private TextView valueView;

    public ProgressTrackerViewHolder(ProgressTrackerAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        dateView = (TextView) itemView.findViewById(ViewIds.date);
        valueView = (TextView) itemView.findViewById(ViewIds.value);

    }

    public void bind(BodyMetric item) {
        bindDate(item);
        bindValue(item);
    }

    private void bindDate(BodyMetric item) {
        Timestamp timestamp = item.getTimestamp();
        String datestring;
        // The checks run in order: today, then yesterday, then a formatted date. A timestamp from
        // the current day therefore shows the today label, even though it is also in the current
        // year.
        if (adapter.dateUtils.isToday(timestamp)) {
            datestring = itemView.getResources().getString(StringResourceIds.today);
        } else if (adapter.dateUtils.isYesterday(timestamp)) {
            datestring = itemView.getResources().getString(StringResourceIds.yesterday);
        } else {
            Locale locale = itemView.getResources().getConfiguration().locale;
            // Other dates are formatted with the pattern the DatePattern constant names, using the
            // device's current locale.
            datestring = adapter.interactor.format(DatePattern._JANUARY_1, timestamp, locale);
            if (!adapter.dateUtils.isInCurrentYear(timestamp)) {
                // Dates outside the current year get their year added in parentheses, so the
                // format "%s (%d)" turns a formatted date D with year Y into "D (Y)".
                datestring = String.format("%s (%d)", datestring, adapter.dateUtils.getYear(timestamp));
            }
        }

        dateView.setText(datestring);

    }

    private void bindValue(BodyMetric item) {
        // The value is formatted against adapter.definition, which is null until setDefinition is
        // called.
        String value = adapter.presenter.format(item, adapter.definition);

        valueView.setText(value);
    }
}
