package velrato.android.virtuagym.ui;

/**
 * Refreshes the data shown by the front page adapter
 */
class FrontPageRefreshRunnable implements Runnable {
    final CustomNavigationFrontPage page;

    FrontPageRefreshRunnable(CustomNavigationFrontPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The adapter may not exist yet when this runs, and then the refresh is skipped.
        if (this.page.adapter != null) {
            this.page.adapter.setShowExtraItem(true);
            this.page.adapter.notifyDataSetChanged();
        }
    }
}
