/*
 * Cursor-backed adapter for navigation tiles, optionally followed by one banner row. Cursor rows
 * are mapped to NavigationItem and bound into holders whose clicks come back to this adapter,
 * which opens the item's link. When showExtraItem is set, the first position after the cursor rows
 * is the banner. It gets its own view type, the id Long.MAX_VALUE, and a BannerViewHolder that
 * loads banners through the activity's loader manager.
 */
package velrato.android.virtuagym.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.virtuagym.ui.BannerClickCallback;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.viewholder.BannerViewHolder;
import velrato.android.virtuagym.ui.viewholder.ItemPositionClickListener;
import velrato.android.virtuagym.ui.viewholder.NavigationItemViewHolder;

public class NavigationAdapter extends CursorAdapter<RecyclerView.ViewHolder> implements ItemPositionClickListener {
    private MainActivity activity = null;
    private FragmentManager fragmentManager;
    private final NavigationItemMapper itemFactory;
    private int layoutResId = R.layout.navigation_grid_item;
    BannerClickCallback listener;
    /**
     * Setting this changes getItemCount, but no notify call is made here.
     */
    private boolean showExtraItem = false;

    public void setShowExtraItem(boolean showExtraItem) {
        this.showExtraItem = showExtraItem;
    }

    public NavigationAdapter(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.itemFactory = new NavigationItemMapper();
    }

    public void setListener(BannerClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 cursor rows and the extra item shown there are 6 items; positions 0 to 4
        // come from the cursor and 5 is the banner.
        return super.getItemCount() + (this.showExtraItem ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The banner has no cursor row, so it gets Long.MAX_VALUE as its stable id instead of a
        // row _id.
        return position >= super.getItemCount() ? Long.MAX_VALUE : super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // view type of the trailing banner item
            case -2147483647:
                BannerViewHolder bannerViewHolder = new BannerViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.banners_item, parent, false), this.activity, this.fragmentManager, this.listener);
                return bannerViewHolder;
            default:
                NavigationItemViewHolder holder = new NavigationItemViewHolder(LayoutInflater.from(this.activity).inflate(this.layoutResId, parent, false));
                holder.setItemClickListener(this);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is a cursor row. Any other type that reaches here is the banner, which loads its
        // content instead of binding cursor data.
        if (holder.getItemViewType() == 0) {
            ((NavigationItemViewHolder) holder).bind(getNavigationItem(position), this.activity);
        } else {
            ((BannerViewHolder) holder).loadBanners(this.activity.getSupportLoaderManager());
        }
    }

    @Override
    public void onPositionClick(View view, int position) {
        // The position must be a cursor row; the banner position has no navigation item to map.
        NavigationItem item = getNavigationItem(position);
        NavigationItem.openLink(item.getAppLink(), item.getHomeScreenLabel(), item.getWebLinkAuthenticationMethod(), this.activity);
    }

    public NavigationItem getNavigationItem(int position) {
        // This moves the shared cursor, so each call changes the position that later cursor reads
        // start from.
        this.cursor.moveToPosition(position);
        return new NavigationItemMapper().fromCursor(this.cursor);
    }

    @Override
    public int getItemViewType(int position) {
        // -2147483647 equals Integer.MIN_VALUE + 1. Only the position just past the cursor rows
        // gets it, and only while showExtraItem is set; with 5 rows that is position 5.
        return (this.showExtraItem && position >= super.getItemCount()) ? -2147483647 : 0;
    }
}
