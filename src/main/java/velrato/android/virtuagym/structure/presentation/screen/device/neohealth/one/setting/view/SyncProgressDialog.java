/*
 * Indeterminate progress dialog whose spinner is tinted with a settable color. Its message counts
 * synced items against a total fixed by the first update.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class SyncProgressDialog extends ProgressDialog {

    /**
     * Read only in onCreate, so setColor must be called before the dialog is first shown for the
     * tint to apply.
     */
    private int color = Color.parseColor("#000000");
    private boolean firstUpdate = true;
    private int initialCount;
    private ProgressBar progressBar;

    public SyncProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = (ProgressBar) findViewById(android.R.id.progress);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Replaces any message set before the dialog was created, including one written by
        // updateProgress.
        setMessage(getContext().getString(R.string.sync_status_syncing));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void updateProgress(int newCount) {
        // The first reported count is taken as the total.
        if (firstUpdate) {
            initialCount = newCount;
            firstUpdate = false;
        }

        // Shows items done as the initial count minus the remaining count. A first update of 10
        // gives 0/10, and a later update of 4 gives 6/10.
        setMessage(String.format("%s %d/%d", getContext().getString(R.string.sync_status_syncing), initialCount - newCount, initialCount));
    }
}
