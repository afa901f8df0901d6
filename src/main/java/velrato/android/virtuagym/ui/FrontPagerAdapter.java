package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * Pages of the home screen: 0 is the club's custom navigation page or the landing page, 1 the
 * stream and 2 the groups grid. Tab titles are set by FrontPageFragmentsHolder.
 */
class FrontPagerAdapter extends FragmentPagerAdapter {
    final FrontPageFragmentsHolder frontPage;

    FrontPagerAdapter(FrontPageFragmentsHolder frontPage, FragmentManager fm) {
        super(fm);
        this.frontPage = frontPage;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return frontPage.isCustomHomescreenEnabled() ? new CustomNavigationFrontPage() : new LandingPage();
            case 1:
                return new SocialUpdatesFragment();
            default:
                return new GroupGridFragment();
        }
    }

    /**
     * Commits each page at once: FrontPageFragmentsHolder instantiates the pages before the pager does,
     * and an uncommitted page is not found by its tag, so the pager would add a second copy.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        finishUpdate(container);
        return page;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
