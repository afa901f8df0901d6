/*
 * Keeps an ActivityListAdapter's selection in step with one row's checkbox: each toggle adds or
 * removes that row's id in the adapter's set, then reports the change to the adapter's listener.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

class ActivityCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityListAdapter adapter;
    final long rowId;

    ActivityCheckChangeListener(ActivityListAdapter adapter, long rowId) {
        this.adapter = adapter;
        this.rowId = rowId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selectedIds.add(rowId);
        } else {
            adapter.selectedIds.remove(rowId);
        }
        // The set is updated before this callback, so a listener that calls getSelectedIds already
        // sees the toggle.
        adapter.listener.onItemChecked(buttonView, rowId, isChecked);

        buttonView.invalidate();
    }
}
