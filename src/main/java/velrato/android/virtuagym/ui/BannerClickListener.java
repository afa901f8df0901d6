/*
 * Click handler for one banner page. It keeps the id and links that BannerPagerAdapter.getItem
 * read from the cursor and passes them to the adapter's callback on tap.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final long bannerId;
    final String link;
    final String appLink;
    final String appLinkData;

    BannerClickListener(BannerPagerAdapter bannerPagerAdapter, long id, String link, String appLink, String appLinkData) {
        adapter = bannerPagerAdapter;
        this.bannerId = id;
        this.link = link;
        this.appLink = appLink;
        this.appLinkData = appLinkData;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the adapter at click time rather than stored here.
        adapter.listener.onBannerClick(bannerId, link, appLink, appLinkData);
    }

}
