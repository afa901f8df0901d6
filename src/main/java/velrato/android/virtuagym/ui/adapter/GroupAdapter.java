/*
 * Cursor-backed adapter for groups: each row is parsed into a GroupInfo and bound into a
 * GroupViewHolder. Only onCreateViewHolder reads the layout and the listener. So setLayoutResId
 * and setListener affect only holders created after they are called.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;
import velrato.android.virtuagym.ui.viewholder.GroupViewHolder;

public class GroupAdapter extends CursorAdapter<RecyclerView.ViewHolder> {
    private Activity activity = null;
    private int layoutResId = R.layout.group_grid_item;
    private GroupItemClickListener listener;

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public GroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(GroupItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params but leaves attaching it to the RecyclerView.
        GroupViewHolder groupViewHolder = new GroupViewHolder(LayoutInflater.from(this.activity).inflate(this.layoutResId, parent, false));
        if (this.listener != null) {
            groupViewHolder.setItemClickListener(this.listener);
        }
        return groupViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GroupViewHolder) holder).bindGroup(getItemAt(GroupInfo.class, position), this.activity);
    }
}
