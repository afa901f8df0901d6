/*
 * Receives a banner's id, web link, app link and app link data when the user taps that banner.
 */
package velrato.android.virtuagym.ui;

public interface BannerClickCallback {
    public void onBannerClick(long id, String link, String appLink, String appLinkData);
}
