/*
 * Forwards a checkbox toggle to the owning adapter together with the one item this listener was
 * built for, so each row needs its own listener instance.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

class ActivityBrowserCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityBrowserAdapter adapter;
    private ActivityBrowserItem item;

    public ActivityBrowserCheckListener(ActivityBrowserAdapter activityBrowserAdapter, ActivityBrowserItem item) {
        this.adapter = activityBrowserAdapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.onItemCheckedChanged(isChecked, item);
    }
}
