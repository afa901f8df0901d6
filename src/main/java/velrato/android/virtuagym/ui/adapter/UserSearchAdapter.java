/*
 * Lists user search results from a cursor, one row per user. getUser turns a cursor row into a
 * UserInfo that onBindViewHolder passes to the holder, and setCursor swaps the data and refreshes
 * the list.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;
import velrato.android.virtuagym.ui.viewholder.UserItemViewHolder;

public class UserSearchAdapter extends CursorAdapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Only holders created after this is set receive it.
     */
    private ItemClickListener selectionListener;

    public UserSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSelectionListener(ItemClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView attaches holder views
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.user_search_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new UserItemViewHolder(view);
        if (selectionListener != null) {
            ((UserItemViewHolder)viewHolder).setClickListener(selectionListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo userInfo = getUser(position);
        // When no row exists at this position, the holder is left unbound.
        if (userInfo != null) {
            ((UserItemViewHolder)holder).bind(userInfo);
        }
    }

    @Nullable
    public UserInfo getUser(int position) {
        UserInfo userInfo = null;

        // Null comes back when moveToPosition fails, for example on the empty cursor or past the
        // last row. Columns are looked up by name on every call, and online is true only when
        // is_online is exactly 1.
        if (cursor.moveToPosition(position)) {
            userInfo = new UserInfo();
            userInfo.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
            userInfo.name = cursor.getString(cursor.getColumnIndex("user_displayname"));
            userInfo.avatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
            userInfo.online = cursor.getInt(cursor.getColumnIndex("is_online")) == 1;
        }

        return userInfo;
    }

    @Override
    public void setCursor(Cursor cursor) {
        // A null cursor becomes the empty cursor, giving zero rows instead of null dereferences.
        this.cursor = cursor == null ? emptyCursor : cursor;
        // Ids come from the user_id column; getColumnIndex gives -1 if the new cursor lacks it.
        idColumnIndex = this.cursor.getColumnIndex("user_id");
        notifyDataSetChanged();
    }
}
