/*
 * Holds the paging state for a RecyclerView that loads more items as the user scrolls.
 * EndlessRecyclerScrollListener writes the package-private fields on every scroll, then calls
 * updateLoadingState, shouldLoadMore and notifyPageLoad to decide when to ask the PageLoadListener
 * for a page. Nothing is tracked until setPageListener installs that scroll listener, and the page
 * listener must be set before any page is requested.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

public class EndlessScrollHelper {

	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	int visibleItemCount, totalItemCount, firstVisibleItem, previousTotal, totalCount;
	boolean loading = true;
	int currentPage = 1;
	int visibleThreshold = 5;
	private OnScrollListener scrollListener;
	private PageLoadListener pageListener;

	public EndlessScrollHelper(RecyclerView recyclerView, LinearLayoutManager layoutManager, int firstPageSize) {
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;
		visibleThreshold = firstPageSize;
	}

	/**
	 * Set the item count of the available total result
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setPageListener(PageLoadListener pageListener) {
		this.pageListener = pageListener;
		scrollListener = new EndlessRecyclerScrollListener(this);
		this.recyclerView.setOnScrollListener(scrollListener);
	}

	/**
	 * A page counts as arrived once the layout reports more items than at the last check; the page
	 * number then moves on.
	 */
	final void updateLoadingState() {
		if (totalItemCount > previousTotal) {
			loading = false;
			previousTotal = totalItemCount;
			currentPage++;
		}
	}

	final boolean shouldLoadMore() {
		return totalCount != 0 && totalCount - visibleItemCount <= (firstVisibleItem + visibleThreshold);
	}

	final void notifyPageLoad() {
		pageListener.onPageLoad(currentPage);
		loading = true;
	}

	/**
	 * Reset the helper's progress
	 */
	public void reset() {
		// totalCount and visibleThreshold keep their values across a reset.
		visibleItemCount = 0;
		totalItemCount = 0;
		firstVisibleItem = 0;
		currentPage = 1;
		previousTotal = 0;
		loading = true;
	}
}
