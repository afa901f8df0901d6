package velrato.android.virtuagym.ui;

/**
 * Advances the banner pager to the next banner (wrapping to the first) and schedules the next
 * advance.
 */
class AutoHideRunnable implements Runnable {
    final LandingPage page;

    AutoHideRunnable(LandingPage landingPage) {
        page = landingPage;
    }

    @Override
    public void run() {
        int count = page.bannerAdapter.getCount();
        if (count > 1) {
            page.bannersPager.setCurrentItem((page.bannersPager.getCurrentItem() + 1) % count, true);
        }
        page.scheduleAutoHide(count > 1);
    }
}
