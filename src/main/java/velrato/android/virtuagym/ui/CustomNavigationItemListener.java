package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.net.Uri;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.StringUtils;

/**
 * Routes front-page banner clicks by sysname: facebook, pro, or otherwise the banner URL.
 */
class CustomNavigationItemListener implements BannerClickCallback {
    final CustomNavigationFrontPage page;

    CustomNavigationItemListener(CustomNavigationFrontPage customNavigationFrontPage) {
        this.page = customNavigationFrontPage;
    }

    @Override
    public void onBannerClick(long banner_id, String url, String sysname, String menuaction) {
        // Stays null on the branches that never open a fragment.
        Class clazz = null;
        if ("facebook".equals(sysname)) {
            ((Virtuagym) Virtuagym.instance).openFacebookUrl(page.getActivity());
        } else if ("pro".equals(sysname)) { // we show becomePro screen if pro banner is clicked
            if (Virtuagym.settings.isPro()) { // show webview if user is pro
                clazz = SignUpProWebView.class;
            } else { // show the regular BecomePro if user is not pro
                clazz = BecomeProFragment.class;
            }
            page.listener.switchContent(clazz, page.fragmentClass, page.parameters, true, false);

        } else { // we follow the link if its not something we expect.
            // A banner whose sysname matches nothing and whose url is empty does nothing.
            if (StringUtils.isNotEmpty(url)) {
                page.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }
}
