/*
 * Callback given the row id and new checked state whenever a row checkbox in ActivityListAdapter
 * toggles.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

public interface ActivityItemCheckListener {
    void onItemChecked(CompoundButton buttonView, long rowId, boolean isChecked);
}
