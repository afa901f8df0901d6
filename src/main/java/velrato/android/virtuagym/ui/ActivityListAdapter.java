/*
 * Binds activity cursor rows to drag-sortable list items. newView inflates a row and attaches an
 * ActivityViewHolder. bindView fills in the title, thumbnail, done marker, checkbox and a subtitle
 * built from reps, steps or duration plus kcal. Column positions are cached each time a non-null
 * cursor arrives, so bindView reads by index. Selection lives in selectedIds, keyed by row id, and
 * is changed by ActivityCheckChangeListener, selectAll and clearSelection; checkboxes appear only
 * after setListener has supplied a callback.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mobeta.android.dslv.DragSortCursorAdapter;

import velrato.android.common.Api;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.HashSet;
import java.util.Set;

import mobidapt.android.common.util.Logger;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ActivityListAdapter extends DragSortCursorAdapter {

    /**
     * Filled by cacheColumnIndices; a null cursor leaves the previous values in place.
     */
    private int idColumnIndex;
    private int actinstIdColumnIndex;
    private int nameColumnIndex;
    private int thumbnailColumnIndex;
    private int activityTypeColumnIndex;
    private int repsColumnIndex;
    private int stepsColumnIndex;
    private int durationColumnIndex;
    private int doneColumnIndex;
    private int kcalColumnIndex;

    private Resources resources;
    public LayoutInflater inflater;
    /**
     * One builder shared by every bindView call; its length is reset to zero before each subtitle
     * is built.
     */
    private StringBuilder detailsBuilder = new StringBuilder();
    /**
     * Row ids of the checked items, package-visible so ActivityCheckChangeListener can add and
     * remove ids directly.
     */
    Set<Long> selectedIds = new HashSet<>(4);

    public ActivityListAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        resources = context.getResources();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cacheColumnIndices(cursor);
    }

    /**
     * Returns a fresh copy, so callers cannot alter the adapter's selection through it, and later
     * toggles do not change a set already returned.
     */
    public Set<Long> getSelectedIds() {
        Set<Long> retVal = new HashSet<>();
        retVal.addAll(selectedIds);
        return retVal;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind, and bindView then unchecks their boxes
     * because the set is empty.
     */
    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * The set is cleared first, so ids of rows no longer in the cursor are dropped. For example,
     * with 3 rows the set ends up holding exactly getItemId(0), getItemId(1) and getItemId(2).
     */
    public void selectAll() {
        selectedIds.clear();
        for (int i = 0; i < getCount(); i++) {
            selectedIds.add(getItemId(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public void changeCursor(Cursor cursor) {
        super.changeCursor(cursor);
        // Indices are recomputed after the swap, because the new cursor may order its columns
        // differently.
        cacheColumnIndices(cursor);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Indices are cached before super.swapCursor, so any rebinding triggered by the swap reads
        // the new cursor's column positions.
        cacheColumnIndices(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids let the list match rows by the _id value that the selection set is also keyed
        // on.
        return true;
    }

    /**
     * While this is null, bindView hides every checkbox and attaches no check listener.
     */
    ActivityItemCheckListener listener;

    public void setListener(ActivityItemCheckListener checkListener) {
        listener = checkListener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.activity_planner_page_item, parent, false);
        // The holder is attached once here, so bindView reuses the looked-up views instead of
        // searching the layout on every bind.
        view.setTag(new ActivityViewHolder(this, view));
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // actinstid is read only for the debug log line below.
        int actinstId = cursor.getInt(actinstIdColumnIndex);
        final long rowId = cursor.getLong(idColumnIndex);
        Logger.debug("ActivityListAdapter", "bindView: instanceId=" + actinstId);

        ActivityViewHolder holder = (ActivityViewHolder) view.getTag();

        // Title
        String name = cursor.getString(nameColumnIndex);
        holder.title.setText(name);

        // Thumbnail
        String thumbnailFilename = cursor.getString(thumbnailColumnIndex);
        // The local drawable is the strength image by default and the cardio image when
        // activitytype is 0; Glide shows it in place of the remote thumbnail on error.
        int thumbnailResource = R.drawable.img_activity_default_thumb_strength;
        int activityType = cursor.getInt(activityTypeColumnIndex);
        if (activityType == 0) { // cardio
            thumbnailResource = R.drawable.img_activity_default_thumb_cardio;
        }
        String thumbnailUrl = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + thumbnailFilename;

        // DiskCacheStrategy.SOURCE keeps the original downloaded image on disk, and centerCrop
        // fills the thumbnail view.
        Glide.with(mContext)
                .load(thumbnailUrl)
                .centerCrop()
                .fallback(thumbnailResource)
                .error(thumbnailResource)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.thumbnail);

        // Done
        int doneValue = cursor.getInt(doneColumnIndex);
        boolean done = doneValue != 0;

        holder.doneView.setVisibility(done ? View.VISIBLE : View.GONE);

        holder.checkBox.setVisibility(listener != null ? View.VISIBLE : View.GONE);

        // The old listener is detached before setChecked, because a recycled view still carries
        // the previous row's listener and setChecked would fire it, editing that other row's
        // selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checked state comes only from selectedIds, so a recycled view never keeps the
        // previous row's check mark.
        holder.checkBox.setChecked(selectedIds.contains(rowId));
        if (listener != null) {
            holder.checkBox.setOnCheckedChangeListener(new ActivityCheckChangeListener(this, rowId));
        }

        // Subtitle
        detailsBuilder.setLength(0);
        // Reps
        int[] reps = ByteArrayConverter.toIntArray(cursor.getBlob(repsColumnIndex));
        // Subtitle precedence: a non-empty reps array gives one formatted reps string per entry,
        // each followed by a space; otherwise steps above 0 are shown; otherwise the duration is
        // shown. For example, reps of two entries produce two reps strings and no steps or
        // duration.
        if (reps != null && reps.length > 0) {
            for (int r : reps) {
                detailsBuilder.append(resources.getString(R.string.reps, r)).append(' ');
            }
        } else {
            long steps = cursor.getLong(stepsColumnIndex);
            if (steps > 0) {
                detailsBuilder.append(context.getString(R.string.steps, steps)).append(' ');
            } else {
                long duration = cursor.getLong(durationColumnIndex);
                // Time as default
                detailsBuilder.append(DurationFormatter.formatDuration(resources, duration)).append(' ');
            }
        }

        long kCal = cursor.getLong(kcalColumnIndex);
        // kcal is appended only for rows marked done with a positive value; a row not done shows
        // no kcal even when one is stored.
        if (done && kCal > 0) {
            detailsBuilder.append(context.getString(R.string.activity_kcals, kCal));
        }
        holder.subtitle.setText(detailsBuilder.toString());
    }

    /**
     * _id and actinstid use getColumnIndex, which yields -1 when the column is absent; every other
     * column must exist or getColumnIndexOrThrow throws IllegalArgumentException.
     */
    private void cacheColumnIndices(Cursor cursor) {
        if (cursor != null) {
            idColumnIndex = cursor.getColumnIndex("_id");
            actinstIdColumnIndex = cursor.getColumnIndex("actinstid");
            nameColumnIndex = cursor.getColumnIndexOrThrow("name");
            thumbnailColumnIndex = cursor.getColumnIndexOrThrow("thumbnail");
            activityTypeColumnIndex = cursor.getColumnIndexOrThrow("activitytype");
            repsColumnIndex = cursor.getColumnIndexOrThrow("reps");
            stepsColumnIndex = cursor.getColumnIndexOrThrow("steps");
            durationColumnIndex = cursor.getColumnIndexOrThrow("duration");
            doneColumnIndex = cursor.getColumnIndexOrThrow("done");
            kcalColumnIndex = cursor.getColumnIndexOrThrow("kcal");
        }
    }
}
