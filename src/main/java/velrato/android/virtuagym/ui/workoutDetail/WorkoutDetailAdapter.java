/*
 * The adapter for the plan list: a header at position 0, then cursor rows with day-section
 * dividers placed among them. Sections are kept in a SparseArray keyed by their list position. A
 * row's cursor position is found by subtracting the header and the number of sections before it.
 * The header item and its colour are set separately, and setHeaderColor refreshes only item 0.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.CursorAdapter;

import java.util.Collections;
import java.util.List;

class WorkoutDetailAdapter extends CursorAdapter {
    private SparseArray<DaySection> sections = new SparseArray<>();
    private HeaderListener headerListener;
    private WorkoutInfoItem headerItem;
    private int headerColor;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolderForType only returns BaseViewHolder subclasses.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForType(parent, viewType);
    }

    public BaseViewHolder createViewHolderForType(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        BaseViewHolder viewHolder;

        layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // Any type other than HEADER or SECTION, including ROW, gets the activity row layout.
        switch (viewType) {
            case ViewType.HEADER:
                itemView = layoutInflater.inflate(R.layout.workout_detail_list_header, parent, false);
                viewHolder = new WorkoutDetailHeaderItemViewHolder(itemView);
                break;
            case ViewType.SECTION:
                itemView = layoutInflater.inflate(R.layout.divider_section, parent, false);
                viewHolder = new DaySectionViewHolder(itemView);
                break;
            case ViewType.ROW:
            default:
                itemView = layoutInflater.inflate(R.layout.workout_detail_list_item, parent, false);
                viewHolder = new WorkoutDetailItemViewHolder(itemView);
        }

        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder viewHolder, final int position) {
        switch (viewHolder.getItemViewType()) {
            case ViewType.HEADER:
                // Until setHeaderItem has run, the header holder is left as inflated.
                if (headerItem != null) {
                    ((WorkoutDetailHeaderItemViewHolder) viewHolder).bind(headerItem);
                }
                break;
            case ViewType.SECTION:
                ((DaySectionViewHolder) viewHolder).bindSection(sections.get(position));
                break;
            default:
                // Example: with sections at list positions 1 and 4, position 5 has two sections
                // before it, so it maps to cursor row 5 - 2 - 1 = 2.
                cursor.moveToPosition(position - countHeadersBefore(position) - 1);
                WorkoutActivityItem item = new WorkoutActivityItem(cursor);

                ((WorkoutDetailItemViewHolder) viewHolder).bind(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Position 0 is checked first, so it is always the header even if a section were keyed
        // there.
        if (position == 0) {
            viewType = ViewType.HEADER;
        } else if (isSectionPosition(position)) {
            viewType = ViewType.SECTION;
        } else {
            viewType = super.getItemViewType(position);
        }

        return viewType;
    }

    /**
     * For example, 5 cursor rows over 2 days give 5 + 2 + 1 = 8 items.
     */
    @Override public int getItemCount() {
        // +1 for the header item
        return cursor.getCount() + sections.size() + 1;
    }

    @Override public long getItemId(int position) {
        // Without an id column, each item's id is simply its position.
        if (idColumnIndex == -1) {
            return position;
        }

        long id;

        if (position == 0) { // Always show the header.
            id = 1;
        } else if (isSectionPosition(position)) { // Give the section a fixed ID.
            // Sections count down from Integer.MAX_VALUE by their index in the array: the first
            // gets MAX_VALUE and the second MAX_VALUE - 1.
            id = Integer.MAX_VALUE - sections.indexOfKey(position);
        } else { // It is an actual workout detail - we can get the ID from the cursor.
            try {
                int cursorPosition = position - countHeadersBefore(position) - 1;
                cursor.moveToPosition(cursorPosition);
                id = cursor.getLong(idColumnIndex);
            } catch (IllegalStateException e) {
                // If the cursor cannot be read here, we fall back to a fixed ID.
                id = Integer.MAX_VALUE - 100 - position;
            }
        }

        return id;
    }

    /**
     * Returns the number of day sections that appear before the specified position.
     * @param position The position to check for.
     * @return The number of day sections.
     */
    private int countHeadersBefore(int position) {
        int offset = 0;
        // Visits every list index and counts the sections keyed below position. With sections at 1
        // and 4, position 3 gives 1 and position 5 gives 2.
        for (int i = 0; i < getItemCount(); i++) {
            DaySection section = sections.get(i);
            if (section != null) {
                if (section.listPosition < position) {
                    offset++;
                }
            }
        }
        return offset;
    }

    private boolean isSectionPosition(int childPosition) {
        // SparseArray.get returns null for keys that are absent, so only keyed positions count as
        // sections.
        return sections.get(childPosition) != null;
    }

    public void setHeaderListener(HeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * Called by the loader on its background thread; the cursor set afterwards refreshes the list.
     */
    public void setHeaderItem(WorkoutInfoItem headerItem) {
        // The colour is applied before the item is stored, so the header always carries the latest
        // headerColor.
        headerItem.setBackgroundColor(headerColor);
        this.headerItem = headerItem;
    }

    public void setHeaderColor(int color) {
        headerColor = color;
        if (headerItem != null) {
            headerItem.setBackgroundColor(color);
        }
        // Rebinds only the header, at position 0.
        notifyItemChanged(0);
    }

    public void onDaySelected(int day) {
        if (headerListener != null) {
            headerListener.onDaySelected(day);
            // The full refresh happens only when a listener is set.
            notifyDataSetChanged();
        }
    }

    public void setDaySections(List<DaySection> sections) {
        // Old sections are dropped even when the new list is empty.
        this.sections.clear();

        // Sorts the caller's list in place, using the order DaySectionComparator defines.
        Collections.sort(sections, new DaySectionComparator(this));

        int offset = 0;
        // Each earlier section pushes the later items down by one. For example, positions 1 and 3
        // become list positions 1 and 4.
        for (DaySection section : sections) {
            section.listPosition = section.position + offset;

            this.sections.append(section.listPosition, section);
            offset += 1;
        }
    }

    static class ViewType {
        static final int HEADER = 1;
        static final int SECTION = 2;
        static final int ROW = 3;
    }

    /**
     * An inner class, so every holder keeps a reference to its adapter. Its field is filled by its
     * view injector.
     */
    class DaySectionViewHolder extends BaseViewHolder {

        @InjectView(R.id.section_text)
        TextView sectionTextView;

        public DaySectionViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }

        public void bindSection(DaySection section) {
            // Formats the workoutdetails_day string with the section's day number.
            sectionTextView.setText(itemView.getContext().getString(R.string.workoutdetails_day, section.getDay()));
        }

    }
}
