/*
 * Renders a social update that carries a list of workout activities, below the shared header,
 * text, likes and comment section drawn by the superclass. bind turns each ActivityPreview into
 * one row of a MatrixCursor, with the comma-separated reps and weights strings encoded as byte
 * arrays. ActivityListAdapter then builds one view per row, and those views replace the children
 * of activitiesList. Unless setShowAll(true) was called before bind, at most three activities are
 * shown and a line reports how many were left out.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.db.ActivityPreview;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.ActivityListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityUpdateViewHolder extends SocialUpdateViewHolder {
    public LinearLayout activitiesList;
    private TextView moreActivitiesText;
    private LinearLayout moreActivitiesHolder;
    private ActivityListAdapter adapter;
    /**
     * When false, bind stops after three rows and shows the more-activities line. It is read only
     * during bind, so a change needs a rebind to appear.
     */
    private boolean showAll = false;

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public ActivityUpdateViewHolder(View v, int resId) {
        super(v, resId);
        activitiesList = (LinearLayout) v.findViewById(R.id.activities_list);
        moreActivitiesText = (TextView) v.findViewById(R.id.more_act_text);
        moreActivitiesHolder = (LinearLayout) v.findViewById(R.id.more_activities_holder);
    }

    @Override
    public void bind(SocialUpdate u, Activity a, boolean commentButton) {
        // The shared header, likes and comment section are bound first, and the activity list is
        // then built below them.
        super.bind(u, a, commentButton);

        // split activity items
        List<ActivityPreview> activityItems = u.activities;
        // poor mans object cursor
        MatrixCursor actCursor = new MatrixCursor(ActivityPreview.COLUMNS);
        // ind is written into the first two columns of each row and also counts the rows added,
        // which the three-row cutoff checks.
        int ind = 0;
        int act_count = activityItems.size();
        for (ActivityPreview activity : activityItems) {
            List<Integer> ids = new ArrayList<>();
            List<Float> times = new ArrayList<>();
            // split activity string
            if (activity.reps != null) {
                // For example, reps "10,,8" splits to "10", "", "8" and becomes [10, 0, 8], so an
                // empty entry counts as zero and later positions stay aligned. String.split drops
                // trailing empty entries, so "10,8," gives only [10, 8].
                String[] intArr = activity.reps.split(",");
                // add to the list of integers
                for (String item : intArr) {
                    if (item.equals("")) item = "0";
                    ids.add(Integer.parseInt(item));
                }
            }
            if (activity.weights != null) {
                String[] floatArr = activity.weights.split(",");
                // add to the list of floats
                for (String item : floatArr) {
                    if (item.equals("")) item = "0";
                    times.add(Float.parseFloat(item));
                }
            }
            // add to cursor
            actCursor.addRow(new Object[]{ind, ind, activity.actId, activity.name,
                    activity.thumb,
                    (activity.type.equals("cardio")) ? 0 : 1,
                    ByteArrayConverter.toByteArrayFromIntList(ids), ByteArrayConverter.toByteArrayFromFloatList(times),
                    activity.duration, activity.distance,
                    activity.kcal, activity.steps, activity.speed, 0});
            ind++;
            // The check comes after ind++, so it fires once three rows exist. With showAll false
            // and five activities, rows 0, 1 and 2 are added and the loop stops.
            if (ind == 3 && !showAll) {
                break;
            }
        }
        // Continuing that example, five activities put 5 - 3 = 2 into the more-activities string.
        // With three or fewer activities, or with showAll set, the holder is set to GONE so a
        // recycled view does not keep a stale count.
        if (act_count > 3 && !showAll) {
            moreActivitiesHolder.setVisibility(View.VISIBLE);
            String xmore = a.getResources().getString(R.string.social_update_more_activities, act_count - 3);
            moreActivitiesText.setText(xmore);
        } else {
            moreActivitiesHolder.setVisibility(View.GONE);
        }
        // init adapter with views from cursor and populate activity list
        adapter = new ActivityListAdapter(a.getApplicationContext(), null, 0);
        adapter.swapCursor(actCursor);
        List<View> activityViews = new ArrayList<>(10);
        // getView is called with a null convertView, so each row view is new. activitiesList is
        // passed only as the parent for layout parameters.
        for (int i = 0; i < adapter.getCount(); i++) {
            activityViews.add(adapter.getView(i, null, activitiesList));
        }
        // Old rows are removed just before the new ones are added, because this holder is reused
        // for other updates.
        activitiesList.removeAllViews();
        for (View activityView : activityViews) {
            activitiesList.addView(activityView);
        }
    }
}
