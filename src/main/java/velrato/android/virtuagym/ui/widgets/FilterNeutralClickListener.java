/*
 * Forwards neutral button clicks to the filter dialog, reached through the show listener; the
 * dialog is not dismissed here.
 */
package velrato.android.virtuagym.ui.widgets;

import android.view.View;

class FilterNeutralClickListener implements android.view.View.OnClickListener {

	final FilterDialogShowListener showListener;

	FilterNeutralClickListener(FilterDialogShowListener showListener) {
		this.showListener = showListener;
	}

    @Override
    public void onClick(View v) {
        showListener.filterDialog.onNeutralButtonClick();
    }
}
