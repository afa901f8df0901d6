/*
 * Deletes every activity whose id is in the browser's selectedIds, then clears the adapter's
 * selection once, after the loop has gone through the whole set.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class ActivityBrowserClickListener implements View.OnClickListener {
    final ActivityBrowser activityBrowser;

    ActivityBrowserClickListener(ActivityBrowser activityBrowser) {
        this.activityBrowser = activityBrowser;
    }

    @Override
    public void onClick(View view) {
        for (String activityLogIdToDelete : activityBrowser.selectedIds) {
            // Ids are kept as strings, so each one is parsed here; a non-numeric id makes
            // parseLong throw before the later ids are removed.
            activityBrowser.removeActivity(Long.parseLong(activityLogIdToDelete));
        }
        activityBrowser.adapter.clearSelection();
    }
}
