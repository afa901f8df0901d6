package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.CheckBoxTintHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Holds the views of one activity list item.
 */
class ActivityList$ActivityListAdapterOld2$ViewHolder {
    @InjectView(R.id.thumbnail)
    ImageView thumbnailView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.subtitle) TextView subtitle;
    @InjectView(R.id.checkbox) CheckBox checkbox;
    @InjectView(R.id.done) View done;
    @InjectView(R.id.pro) View pro;
    @InjectView(R.id.note) View note;

    final ActivityList$ActivityListAdapterOld2 adapter;

    /**
     * Created once per inflated row in newView and stored as the view's tag; bindView reuses it
     * for every later row.
     */
    public ActivityList$ActivityListAdapterOld2$ViewHolder(ActivityList$ActivityListAdapterOld2 adapter, View view) {
        this.adapter = adapter;

        // Get references to each View from the layouts and bind them to their fields
        ButterKnife.inject(this, view);

        // Force "done" marker to be invisible by default
        done.setVisibility(View.GONE);

        // Requires adapter.activityList to be set, since the tint color comes from its activity.
        CheckBoxTintHelper.tintCheckBox(Virtuagym.getGradientEndColor(adapter.activityList.getActivity()), checkbox);
    }
}
