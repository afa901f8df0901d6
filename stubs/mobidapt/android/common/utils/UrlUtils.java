// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.utils;

import android.webkit.URLUtil;

public class UrlUtils {

    /** @return true when the text is a well-formed URL that an ACTION_VIEW intent can open. */
    public static boolean isValid(String url) {
        return URLUtil.isValidUrl(url);
    }
}
