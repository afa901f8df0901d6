/*
 * Cursor-backed RecyclerView adapter for challenge grid tiles. Each row is parsed by the base
 * class into a ChallengeInfo and bound into a ChallengeViewHolder. Listeners set before holders
 * are created are handed to each new holder; setting one later does not reach holders that already
 * exist. swapCursor and getItem pass straight through to the base class's setCursor and getItemAt.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.ImageItemClickListener;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;
import velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder;

public class ChallengeAdapter extends CursorAdapter<RecyclerView.ViewHolder> {
    private ImageItemClickListener detailListener;
    private ItemClickListener listener;
    private Activity activity = null;

    public ChallengeAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root gets no layout params from the
        // RecyclerView. Each listener is attached only if it has been set.
        ChallengeViewHolder challengeViewHolder = new ChallengeViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.challenge_grid_item, (ViewGroup) null));
        if (this.detailListener != null) {
            challengeViewHolder.setDetailListener(this.detailListener);
        }
        if (this.listener != null) {
            challengeViewHolder.setActionListener(this.listener);
        }
        return challengeViewHolder;
    }

    /**
     * getItemAt returns null when the cursor cannot move to the position or when creating the item
     * fails, and that null is passed on to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChallengeViewHolder) holder).bind(getItemAt(ChallengeInfo.class, position), this.activity);
    }

    public void setActionListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setDetailListener(ImageItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void swapCursor(Cursor cursor) {
        setCursor(cursor);
    }

    public ChallengeInfo getItem(Class<ChallengeInfo> type, int position) {
        return getItemAt(type, position);
    }
}
