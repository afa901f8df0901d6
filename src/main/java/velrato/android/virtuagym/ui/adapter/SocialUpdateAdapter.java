/*
 * Feeds a RecyclerView from a cursor of social updates, adding an optional user or group header
 * row at the top and, when the cursor is empty, a single no-content or loading row. getItemCount,
 * getItemViewType, getItemId and getItemAt all shift adapter positions by the header row so that
 * cursor rows line up. getItemViewType picks a content type from the fields of each parsed
 * SocialUpdate, createViewHolder inflates the matching layout, and onBindViewHolder binds either
 * the header object or the update before sliding newly reached rows in. Like clicks go through
 * SocialUpdateClickListener, which reads the activity and dataListener fields.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

import velrato.android.virtuagym.db.CursorParseable;
import velrato.android.virtuagym.db.CursorParsers;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.loaders.LoaderStateListener;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.ActivityUpdateViewHolder;
import velrato.android.virtuagym.ui.viewholder.DetailViewHolder;
import velrato.android.virtuagym.ui.viewholder.GroupInfoViewHolder;
import velrato.android.virtuagym.ui.viewholder.HighlightedViewHolder;
import velrato.android.virtuagym.ui.viewholder.ImageViewHolder;
import velrato.android.virtuagym.ui.viewholder.ItemActionListener;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;
import velrato.android.virtuagym.ui.viewholder.UserViewBinder;

/**
 * An adapter that extends CursorAdapter to deal with specific social update requirements, like multiple view types,
 * including optional headers and footers.
 */
public class SocialUpdateAdapter extends CursorAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_DETAILS = 2;
    private static final int TYPE_HIGHLIGHTED_TEXT = 3;
    private static final int TYPE_ACTIVITIES = 4;
    /**
     * Non-content row types use Integer.MIN_VALUE and the three values above it, so they cannot
     * collide with the content types 0 to 4 returned by getUpdateType.
     */
    private static final int TYPE_USER_HEADER = -2147483648;
    private static final int TYPE_LOADING_FOOTER = -2147483647;
    private static final int TYPE_GROUP_HEADER = -2147483646;
    private static final int TYPE_NO_CONTENT = -2147483645;

    /**
     * Attached only in onCreateViewHolder, so setting it later does not reach holders that already
     * exist.
     */
    private ItemActionListener holderCallback;
    /**
     * Package-private so SocialUpdateClickListener can hand the activity and dataListener to its
     * like task.
     */
    Activity activity;
    LoaderStateListener dataListener;
    // An object containing either UserInfo or GroupInfo which will be used as the list header
    private Object header;

    /**
     * While true, getItemCount reports zero rows; setCursor clears it so new data becomes visible
     * again.
     */
    private boolean hidden;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    /**
     * When false, an empty cursor yields the no-content row; when true (set through setLoading)
     * that row falls through to the loading footer instead.
     */
    private boolean showEmptyState = false;

    public SocialUpdateAdapter(Activity activity) {
        this.activity = activity;

        // Builds a Glide configuration that decodes bitmaps as ARGB_8888
        new GlideBuilder(this.activity).setDecodeFormat(DecodeFormat.ALWAYS_ARGB_8888);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = createViewHolder(parent.getContext(), viewType);
        // The cast requires every content-type holder from createViewHolder to be a
        // SocialUpdateViewHolder; header, footer and no-content holders are excluded and get no
        // item listener.
        if (holderCallback != null &&
                viewType != TYPE_LOADING_FOOTER &&
                viewType != TYPE_USER_HEADER &&
                viewType != TYPE_GROUP_HEADER &&
                viewType != TYPE_NO_CONTENT
                ) {
            ((SocialUpdateViewHolder) viewHolder).setItemListener(holderCallback);
        }

        return viewHolder;
    }

    @Override
    public void setCursor(Cursor cursor) {
        // A null cursor is swapped for the empty cursor, so later getCount and moveToPosition
        // calls never see null.
        this.cursor = cursor == null ? emptyCursor : cursor;
        // Row ids are read from the update_id column; Cursor.getColumnIndex gives -1 when that
        // column is absent.
        idColumnIndex = this.cursor.getColumnIndex("update_id");
        // A new cursor always makes the list visible again, undoing setHidden(true).
        hidden = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (hidden) {
            return 0;
        }

        // One extra row carries the no-content or loading state when the cursor is empty, except
        // under a group header. Example: a user header and zero updates give 1 + 0 + 1 + 0 = 2
        // rows; a group header and zero updates give 0 + 0 + 0 + 1 = 1 row; five updates under a
        // user header give 6.
        int emptyState = (super.getItemCount() == 0 && !hasGroupHeader()) ? 1 : 0;

        return emptyState + super.getItemCount() + (hasUserHeader() ? 1 : 0) + (hasGroupHeader() ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The header row reports Long.MIN_VALUE. Other positions are shifted back by the header
        // row, and those at or past the cursor's row count report Long.MAX_VALUE.
        int headerRows = (hasUserHeader() ? 1 : 0) + (hasGroupHeader() ? 1 : 0);
        // The header field holds one object, so at most one header flag is true and headerRows is
        // 0 or 1. Example: with a user header, position 3 maps to cursor row 2; position 1 with an
        // empty cursor gives 0 >= 0 and so Long.MAX_VALUE.
        if (position < headerRows) {
            return Long.MIN_VALUE;
        }
        if (position - headerRows >= super.getItemCount()) {
            return Long.MAX_VALUE;
        }

        return super.getItemId(position - headerRows);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: the header at position 0, then the empty-cursor case, then the
        // footer, then content. Example with a user header and an empty cursor: position 0 is
        // TYPE_USER_HEADER, and position 1 is TYPE_NO_CONTENT, or TYPE_LOADING_FOOTER while
        // loading.
        if (position == 0 && hasUserHeader()) {
            return TYPE_USER_HEADER;
        } else if (position == 0 && hasGroupHeader()) {
            return TYPE_GROUP_HEADER;
        } else if (super.getItemCount() == 0 && !showEmptyState) {
            return TYPE_NO_CONTENT;
        } else if (position >= super.getItemCount() + (hasUserHeader() ? 1 : 0) + (hasGroupHeader() ? 1 : 0)) {
            return TYPE_LOADING_FOOTER;
        } else {
            SocialUpdate item = getItemAt(SocialUpdate.class, position);
            return getUpdateType(item);
        }
    }

    @Override
    public <T extends CursorParseable> T getItemAt(Class<T> className, int position) {
        // Adapter positions are converted to cursor rows by removing the header row. Null comes
        // back when the cursor is closed, the row does not exist, or creating or parsing the item
        // throws; the exception is only printed.
        int usedPosition = position;
        if (hasUserHeader()) {
            usedPosition--;
        }

        if (hasGroupHeader()) {
            usedPosition--;
        }

        if (!cursor.isClosed() && cursor.moveToPosition(usedPosition)) {
            try {
                T parseable = new ParseableFactory<>(this, className).create();
                // Parsing reads the row the cursor was just moved to, which is why moveToPosition
                // is part of the guard above.
                return CursorParsers.parse(parseable, cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setHeader(Object header) {
        // No notify is sent here, so the header row only appears or disappears on the next
        // refresh, such as setCursor or setLoading. Objects other than UserInfo or GroupInfo add
        // no row.
        this.header = header;
    }

    public void setDataListener(LoaderStateListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setListener(LoaderStateListener listener) {
        setDataListener(listener);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        setHeader(groupInfo);
    }

    /**
     * While loading, an empty stream shows the loading footer instead of the no-content row.
     */
    public void setLoading(boolean loading) {
        setShowEmptyState(loading);
        // The refresh is needed because the empty row changes type between no-content and loading
        // footer.
        notifyDataSetChanged();
    }

    public void setHolderCallback(ItemActionListener holderCallback) {
        this.holderCallback = holderCallback;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
    }

    private boolean hasUserHeader() {
        return header != null && header instanceof UserInfo;
    }

    private boolean hasGroupHeader() {
        return header != null && header instanceof GroupInfo;
    }

    /**
     * Static so it works without an adapter instance. Each view type maps to one layout and holder
     * class, and content holders also receive their type.
     */
    public static RecyclerView.ViewHolder createViewHolder(Context context, int viewType) {
        int layoutId;
        View view;
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case TYPE_IMAGE:
                layoutId = R.layout.social_update_image;
                view = LayoutInflater.from(context).inflate(layoutId, null);
                viewHolder = new ImageViewHolder(view, viewType);
                break;
            case TYPE_HIGHLIGHTED_TEXT:
                layoutId = R.layout.social_update_highlighted_text;
                view = LayoutInflater.from(context).inflate(layoutId, null);
                viewHolder = new HighlightedViewHolder(view, viewType);
                break;
            case TYPE_DETAILS:
                layoutId = R.layout.social_update_details;
                view = LayoutInflater.from(context).inflate(layoutId, null);
                viewHolder = new DetailViewHolder(view, viewType);
                break;
            case TYPE_ACTIVITIES:
                layoutId = R.layout.social_update_activities;
                view = LayoutInflater.from(context).inflate(layoutId, null);
                viewHolder = new ActivityUpdateViewHolder(view, viewType);
                break;
            case TYPE_LOADING_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.social_update_loading_footer, null);
                viewHolder = new SocialUpdateViewHolder(view, viewType);
                break;
            case TYPE_USER_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.user_profile_info, null);
                viewHolder = new ProfileInfoViewHolder(view);
                break;
            case TYPE_NO_CONTENT:
                view = LayoutInflater.from(context).inflate(R.layout.group_detail_no_content, null);
                viewHolder = new EmptyViewHolder(view);
                break;
            case TYPE_GROUP_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.group_header, null);
                viewHolder = new GroupInfoViewHolder(view);
                break;
            // Covers TYPE_TEXT and any type without a case of its own, using the basic layout.
            default:
                layoutId = R.layout.social_update_basic;
                view = LayoutInflater.from(context).inflate(layoutId, null);
                viewHolder = new SocialUpdateViewHolder(view, viewType);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type instead of recomputing the type from position.
        switch (holder.getItemViewType()) {
            case TYPE_USER_HEADER:
                ((UserViewBinder) holder).bind((UserInfo) header, activity);
                break;
            case TYPE_GROUP_HEADER:
                GroupInfoViewHolder vh = (GroupInfoViewHolder) holder;
                vh.bind((GroupInfo) header, activity);
                break;
            case TYPE_NO_CONTENT:
                // nothing to do here
                return;
            default:
                // All other types, the loading footer among them, are SocialUpdateViewHolder
                // instances; bindSocialUpdate skips footers.
                SocialUpdateViewHolder socialUpdateHolder = (SocialUpdateViewHolder) holder;
                bindSocialUpdate(socialUpdateHolder, position);
                break;
        }

        // Reached for headers and updates, but not for the no-content row, which returns above.
        animateItem(holder.itemView, position);
    }

    private void bindSocialUpdate(SocialUpdateViewHolder viewHolder, int position) {
        // Position here is an adapter position that includes any header row. Example: with a user
        // header and 3 updates, positions 1 to 3 bind cursor rows 0 to 2.
        if (viewHolder.viewType == TYPE_LOADING_FOOTER ||
                position > super.getItemCount()
                ) {
            // footers and positions past the cursor have no update to bind
            return;
        }

        SocialUpdate update = getItemAt(SocialUpdate.class, position);

        // A fresh listener on each bind ties the like click to this row's update, so a recycled
        // holder does not act on the update it showed before.
        viewHolder.setLikeListener(new SocialUpdateClickListener(this, update));
        viewHolder.bind(update, activity, true);
    }

    public static int getUpdateType(SocialUpdate update) {
        // The first match wins: activities, then image, then details, then highlighted text.
        // Example: an update with both image and details is TYPE_IMAGE, and one with only
        // highlightedText is TYPE_HIGHLIGHTED_TEXT.
        if (update.activities != null) {
            return TYPE_ACTIVITIES;
        } else if (update.image != null) {
            return TYPE_IMAGE;
        } else if (update.details != null) {
            return TYPE_DETAILS;
        } else if (update.details == null && update.highlightedText != null) {
            return TYPE_HIGHLIGHTED_TEXT;
        } else {
            return TYPE_TEXT;
        }
    }

    /**
     *  To animate an individual item, pass the view and position in set Adapter#onBindViewHolder
     * @param view the holder for the view
     * @param position the position the view is being bound at
     */
    private void animateItem(View view, int position) {
        // lastAnimatedPosition only ever rises, so a row slides in only the first time scrolling
        // reaches further down. Example: after position 10 is bound, rebinding 7 skips the
        // animation, while 11 animates and raises the mark to 11.
        if (position > lastAnimatedPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        // Stops any unfinished slide-in, so a detached view that is reused does not carry it
        // along.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }
}
