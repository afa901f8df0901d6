// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that pages through dates without end. It shows a {@link DatePagerAdapter}'s three
 * pages and keeps the current date in the middle: once a swipe to a side page settles, that
 * page's date becomes the current date, the pages are rebound and the pager jumps back to the
 * middle page without animation.
 */
public class InfiniteViewPager extends ViewPager {

    private static final int CENTER = 1;

    private PageChangeListener listener;

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null && getAdapter() != null) {
                    listener.onPageScrolled(getDateAdapter().getCurrentDate(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
                if (state == SCROLL_STATE_IDLE && getAdapter() != null && getCurrentItem() != CENTER) {
                    DatePagerAdapter<Object> adapter = getDateAdapter();
                    adapter.setCurrentDate(adapter.getPageDate(getCurrentItem()));
                    setCurrentItem(CENTER, false);
                    if (listener != null) {
                        listener.onPageSelected(adapter.getCurrentDate());
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private DatePagerAdapter<Object> getDateAdapter() {
        return (DatePagerAdapter<Object>) getAdapter();
    }

    /** @param adapter a {@link DatePagerAdapter}; the pager opens on its current date */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(CENTER, false);
    }

    public void setOnInfinitePageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the pager to the given date without animation. */
    public void setCurrentIndicator(Object date) {
        getDateAdapter().setCurrentDate(date);
        setCurrentItem(CENTER, false);
    }
}
