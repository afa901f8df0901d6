/*
 * Web view screen that shows achievements at an authenticated URL built from a string resource.
 * onResume enables JavaScript after the superclass resume and sets the action bar title each time
 * the screen resumes.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.Api;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class Achievements extends DFWebViewFragment {

    @Override
    protected String getUrl() {
        return Api.getAuthenticatedUrl(
                getActivity(),
                getString(R.string.achievements_link)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.getSettings().setJavaScriptEnabled(true);
        setActionBarTitle(R.string.achievements_title);
    }
}
