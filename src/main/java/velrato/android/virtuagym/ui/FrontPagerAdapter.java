package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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

    @Override
    public int getCount() {
        return 3;
    }
}
