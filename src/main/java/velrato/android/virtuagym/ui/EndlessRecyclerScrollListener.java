package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;

class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {

	final EndlessScrollHelper scroller;

	EndlessRecyclerScrollListener(EndlessScrollHelper scroller) {
		this.scroller = scroller;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		// The counters are refreshed on every scroll event.
		scroller.visibleItemCount = scroller.recyclerView.getChildCount();
		scroller.totalItemCount = scroller.layoutManager.getItemCount();
		scroller.firstVisibleItem = scroller.layoutManager.findFirstVisibleItemPosition();

		if (scroller.loading) {
			scroller.updateLoadingState();

			if (scroller.shouldLoadMore()) {
				/* the page has loaded, so let's update our internal state to reflect that */
				scroller.previousTotal = scroller.totalItemCount;
				// Integer division happens before Math.round. For example, totalCount 95 with 10
				// visible gives 9, so the page becomes 10.
				scroller.currentPage = Math.round(scroller.totalCount / scroller.visibleItemCount) + 1;
				// Clearing totalCount makes this jump happen once per setTotalCount call.
				scroller.totalCount = 0; // reset the total count
				scroller.notifyPageLoad();
			}
		}

		/* near the end of the list while not loading: load the next page */
		if (!scroller.loading && ((scroller.totalItemCount - scroller.visibleItemCount) <= (scroller.firstVisibleItem + scroller.visibleThreshold))) {
			scroller.notifyPageLoad();
		}
	}
}
