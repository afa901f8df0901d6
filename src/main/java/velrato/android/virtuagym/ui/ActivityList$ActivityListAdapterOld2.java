package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mobeta.android.dslv.DragSortCursorAdapter;

import velrato.android.common.Api;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.util.Logger;

/**
 * Adapter to display the activity instances of one single day.
 */
class ActivityList$ActivityListAdapterOld2 extends DragSortCursorAdapter {
    final ActivityList activityList;
    private LayoutInflater inflater;
    private Resources resources;
    /**
     * Shared by all rows, so bindView clears it before building each subtitle.
     */
    private StringBuilder subtitleBuilder = new StringBuilder();
    private int instanceIdColumn;
    private int idColumn;
    private int nameColumn;
    private int thumbnailColumn;
    private int typeColumn;
    private int repsColumn;
    private int stepsColumn;
    private int durationColumn;
    private int doneColumn;
    private int kcalColumn;
    private int proColumn;
    private int noteColumn;

    public ActivityList$ActivityListAdapterOld2(ActivityList al, Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        this.activityList = al;
        inflater = LayoutInflater.from(context);
        resources = al.getResources();
        bindColumns(cursor);
    }

    private void bindColumns(Cursor cursor) {
        // A null cursor keeps the previous indices. _id, actinstid, pro and coach_note give -1
        // when absent, while the other columns throw.
        if (cursor != null) {
            idColumn = cursor.getColumnIndex("_id");
            instanceIdColumn = cursor.getColumnIndex("actinstid");
            nameColumn = cursor.getColumnIndexOrThrow("name");
            thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
            typeColumn = cursor.getColumnIndexOrThrow("activitytype");
            repsColumn = cursor.getColumnIndexOrThrow("reps");
            stepsColumn = cursor.getColumnIndexOrThrow("steps");
            durationColumn = cursor.getColumnIndexOrThrow("duration");
            doneColumn = cursor.getColumnIndexOrThrow("done");
            kcalColumn = cursor.getColumnIndexOrThrow("kcal");
            proColumn = cursor.getColumnIndex("pro");
            noteColumn = cursor.getColumnIndex("coach_note");
        }
    }

    @Override
    public void changeCursor(Cursor cursor) {
        Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.changeCursor: ");
        // Indices are rebound before the superclass takes the cursor, so rows bound afterwards
        // read the new column layout.
        bindColumns(cursor);
        super.changeCursor(cursor);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.swapCursor: ");
        bindColumns(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.activity_planner_page_item, parent, false);
        final ActivityList$ActivityListAdapterOld2$ViewHolder holder = new ActivityList$ActivityListAdapterOld2$ViewHolder(this, view);
        view.setTag(holder);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Row ids come from _id, the same ids stored in selectedIds, so selection survives
        // reloads.
        return true;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.bindView: cursor=" + cursor + ":" + cursor.isClosed());
        final int instanceId =  cursor.getInt(instanceIdColumn);
        final long id = cursor.getLong(idColumn);
        final boolean done = cursor.getInt(doneColumn) != 0;
        final String name = cursor.getString(nameColumn);

        Logger.trace(ActivityList.TAG, "ActivityListAdapterOld2.bindView: " + id + ':' + name + ", instanceId=" + instanceId + ", " + (done ? "" : "NOT ") + "done");
        final ActivityList$ActivityListAdapterOld2$ViewHolder holder = (ActivityList$ActivityListAdapterOld2$ViewHolder) view.getTag();
        holder.titleView.setText(name);

        // image
        final String thumbnailFileName = cursor.getString(thumbnailColumn);
        final int placeholder;
        // Type 0 gets the cardio placeholder and any other type the strength one; the subtitle
        // below treats only type 1 as strength.
        if (cursor.getInt(typeColumn) == 0) {
            placeholder = R.drawable.img_activity_default_thumb_cardio;
        } else {
            placeholder = R.drawable.img_activity_default_thumb_strength;
        }

        final String url = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + thumbnailFileName;
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .fallback(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.thumbnailView);

        holder.thumbnailView.setOnClickListener(new PictureClickListener(this, id, done));

        holder.done.setVisibility(done ? View.VISIBLE : View.GONE);

        holder.checkbox.setVisibility(View.VISIBLE);
        // Avoid that any previously attached listener gets called while we're resetting the checked state
        holder.checkbox.setOnCheckedChangeListener(null);
        // Restored from selectedIds so a recycled row does not keep the checked state of the row
        // it showed before.
        holder.checkbox.setChecked(activityList.selectedIds.contains(id));
        holder.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, id));

        // Pro users skip this, so the marker keeps the visibility the recycled view already had.
        if (!activityList.isPro) {
            holder.pro.setVisibility(cursor.getInt(proColumn) == 1 ? View.VISIBLE : View.GONE);
        }

        int[] reps;
        // Drops the text left from the previous row.
        subtitleBuilder.setLength(0);
        reps = ByteArrayConverter.toIntArray(cursor.getBlob(repsColumn));
        // Type 1 lists one reps entry per value. For example, {10, 8} gives two entries, each
        // followed by a space.
        if (cursor.getLong(typeColumn) == 1L) {
            // Strength type
            if (reps != null) {
                for (int num : reps) {
                    subtitleBuilder.append(resources.getString(R.string.reps, num)).append(' ');
                }
            }
        } else {
            // Cardio type
            long steps = cursor.getLong(stepsColumn);
            // if steps are set show steps, else show time
            if (steps > 0) {
                subtitleBuilder.append(activityList.getString(R.string.steps, steps)).append(' ');
            } else {
                // Time / duration
                long duration = cursor.getLong(durationColumn);
                subtitleBuilder.append(DurationFormatter.formatDuration(activityList.getResources(), duration)).append(' ');
            }
        }

        // Kcal
        final long kcal = cursor.getLong(kcalColumn);
        // Calories appear only for done activities with more than zero kcal.
        if (done && kcal > 0) {
            subtitleBuilder.append(activityList.getString(R.string.activity_kcals, kcal));
        }

        holder.subtitle.setText(subtitleBuilder.toString());

        bindNoteVisibility(cursor, holder);

    }

    private void bindNoteVisibility(Cursor cursor, ActivityList$ActivityListAdapterOld2$ViewHolder holder) {
        final String note = cursor.getString(noteColumn);
        // A null note and an empty note both hide the marker.
        final int visibility = TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE;
        holder.note.setVisibility(visibility);
    }

    @Override
    public void drop(final int from, final int to) {
        // The whole order is written back in the background after every call, not only the two
        // positions passed in.
        super.drop(from, to);

        // Flush the entire list back to the database
        new FlushReorderTask(activityList).execute();
    }

}
