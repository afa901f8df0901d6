// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of an {@link InfiniteViewPager}: three pages, the previous date (position 0), the
 * current date (1) and the next date (2). When the current date moves, the three existing page
 * views are bound again to the new dates instead of new pages being added.
 *
 * @param <T> the type of a page's date, e.g. a day or a month
 */
public abstract class DatePagerAdapter<T> extends PagerAdapter {

    public static final int PAGE_COUNT = 3;

    private static final String STATE_CURRENT_DATE = "current_date";

    private T currentDate;
    private final ViewGroup[] pageViews = new ViewGroup[PAGE_COUNT];

    public DatePagerAdapter(T initialDate) {
        this.currentDate = initialDate;
    }

    /** @return the date before the current one */
    public abstract T getPreviousItem();

    /** @return the date after the current one */
    public abstract T getNextItem();

    /** Inflates the (empty) view of a page. */
    public abstract ViewGroup createPage(T date);

    /** Fills a page view with the content of the given date. */
    public abstract void bindPage(T date, ViewGroup container);

    /** @return the date as text; {@link #restoreDate(String)} reads it back */
    public abstract String getPageTitle(T date);

    public abstract T restoreDate(String dateString);

    public T getCurrentDate() {
        return currentDate;
    }

    /** Makes {@code date} the current date and binds all three pages to their new dates. */
    public void setCurrentDate(T date) {
        currentDate = date;
        for (int position = 0; position < PAGE_COUNT; position++) {
            if (pageViews[position] != null) {
                bindPage(getPageDate(position), pageViews[position]);
            }
        }
    }

    /** @return the date shown at the position: 0 previous, 1 current, 2 next */
    public T getPageDate(int position) {
        switch (position) {
            case 0:
                return getPreviousItem();
            case 2:
                return getNextItem();
            default:
                return currentDate;
        }
    }

    /** @return the view of the page at the position, or null before it was created */
    public ViewGroup getPageView(int position) {
        return pageViews[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T date = getPageDate(position);
        ViewGroup page = createPage(date);
        pageViews[position] = page;
        container.addView(page);
        bindPage(date, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (pageViews[position] == object) {
            pageViews[position] = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        state.putString(STATE_CURRENT_DATE, getPageTitle(currentDate));
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state instanceof Bundle) {
            String saved = ((Bundle) state).getString(STATE_CURRENT_DATE);
            if (saved != null) {
                setCurrentDate(restoreDate(saved));
            }
        }
    }
}
