/*
 * Base for list fragments that load Cursor data and open a contextual action bar while any item is
 * checked, with this fragment acting as the ActionMode callback; subclasses must assign selection.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.widget.CompoundButton;

import velrato.android.common.ui.ListBaseFragment;

public abstract class MutableActivityListFragment extends ListBaseFragment
        implements LoaderCallbacks<Cursor>, ActionMode.Callback {

    protected ActionMode actionMode;
    protected ActivityListAdapter selection;
    protected boolean multiSelect;

    /**
     * The first check starts the action mode once. An uncheck ends it only when selection reports
     * no selected ids, and actionMode is nulled so the next check starts a fresh one.
     */
    protected void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, long id) {
        if (isChecked) {
            if (actionMode == null) {
                actionMode = ((AppCompatActivity) this.getActivity()).startSupportActionMode(this);
            }
        } else {
            if (selection.getSelectedIds().size() == 0) {
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionMode = null;
            }
        }
    }
}
