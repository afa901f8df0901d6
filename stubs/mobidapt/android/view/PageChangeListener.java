// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.view;

/**
 * Page callbacks of an {@link InfiniteViewPager}. Pages are identified by their date (the
 * adapter's item), not by position.
 */
public interface PageChangeListener {

    /** @param page the date of the page that is current while the pager scrolls */
    void onPageScrolled(Object page, float offset, int offsetPixels);

    /** @param page the date of the page that became current */
    void onPageSelected(Object page);

    /** @param state ViewPager.SCROLL_STATE_IDLE, _DRAGGING or _SETTLING */
    void onPageScrollStateChanged(int state);
}
