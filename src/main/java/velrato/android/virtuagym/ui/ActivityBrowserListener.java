/*
 * Reacts to a selection by first telling the activity browser that a value was picked, then
 * passing it the column and value.
 */
package velrato.android.virtuagym.ui;

class ActivityBrowserListener implements SelectionListener {

	final ActivityBrowser activityBrowser;

	ActivityBrowserListener(ActivityBrowser activityBrowser) {
		this.activityBrowser = activityBrowser;
	}

	@Override
	public void onSelected(String column, String value) {
		activityBrowser.onValueSelected();
		activityBrowser.selectActivity(column, value);
	}

}
