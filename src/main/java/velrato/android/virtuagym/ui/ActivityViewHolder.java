/*
 * Holds one activity row's views, looked up once when newView creates the row, so that bindView
 * can set them without searching the layout again.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.shreddedlife.R;

class ActivityViewHolder{
    final ActivityListAdapter adapter;
    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;
    public View doneView;
    public CheckBox checkBox;

    public ActivityViewHolder(ActivityListAdapter activityListAdapter, View view) {
        adapter = activityListAdapter;

        thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
        doneView = view.findViewById(R.id.done);
        // The done marker starts hidden; bindView then sets its visibility from each row's done
        // column.
        doneView.setVisibility(View.GONE);
        checkBox = (CheckBox)view.findViewById(R.id.checkbox);
    }

}
