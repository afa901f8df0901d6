/*
 * Immutable model of a club navigation entry. It holds how the entry shows in the side menu
 * (label, order, icon, divider) and on the home screen (label, order, picture, background), plus
 * who may see it, its link and the link's authentication method. NavigationItemMapper builds it
 * from JSON or from a database cursor and turns it back into ContentValues. The static openLink
 * method sends a link either to the deep link handler or to a web view fragment. The nested
 * Visibility enum maps the stored integer audience code to a value and throws a checked exception
 * for any unknown code.
 */
package velrato.android.virtuagym.structure.domain.model.club.navigationitem;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.ui.CustomMenuWebViewFragment;
import velrato.android.virtuagym.ui.MainActivity;

public class NavigationItem {
    private long navigationItemId;
    private long clubId;

    private boolean menuItemVisible;
    private String menuItemLabel;
    private int menuItemOrder;
    private String menuItemIconAndroid;
    private boolean menuItemBottomDivider;

    private boolean homeScreenVisible;
    private String homeScreenLabel;
    private int homeScreenOrder;
    private String homeScreenPicture;

    private String itemBackgroundColor;
    /**
     * Comes from the integer "pro_only" column or the JSON proOnly field through
     * Visibility.fromValue.
     */
    private Visibility visibility;
    private String appLink;
    private String webLinkAuthenticationMethod;
    /**
     * Stored as 1 or 0 in the database. From JSON it is true only when the value is exactly 1.
     */
    private boolean deleted;

    public NavigationItem(long navigationItemId, long clubId, boolean menuItemVisible, String menuItemLabel, int menuItemOrder, String menuItemIconAndroid, boolean menuItemBottomDivider, boolean homeScreenVisible, String homeScreenLabel, int homeScreenOrder, String homeScreenPicture, String itemBackgroundColor, Visibility visibility, String appLink, String webLinkAuthenticationMethod, boolean deleted) {
        this.navigationItemId = navigationItemId;
        this.clubId = clubId;
        this.menuItemVisible = menuItemVisible;
        this.menuItemLabel = menuItemLabel;
        this.menuItemOrder = menuItemOrder;
        this.menuItemIconAndroid = menuItemIconAndroid;
        this.menuItemBottomDivider = menuItemBottomDivider;
        this.homeScreenVisible = homeScreenVisible;
        this.homeScreenLabel = homeScreenLabel;
        this.homeScreenOrder = homeScreenOrder;
        this.homeScreenPicture = homeScreenPicture;
        this.itemBackgroundColor = itemBackgroundColor;
        this.visibility = visibility;
        this.appLink = appLink;
        this.webLinkAuthenticationMethod = webLinkAuthenticationMethod;
        this.deleted = deleted;
    }

    public long getNavigationItemId() {
        return navigationItemId;
    }

    public long getClubId() {
        return clubId;
    }

    public boolean isMenuItemVisible() {
        return menuItemVisible;
    }

    public String getMenuItemLabel() {
        return menuItemLabel;
    }

    public int getMenuItemOrder() {
        return menuItemOrder;
    }

    public String getMenuItemIconAndroid() {
        return menuItemIconAndroid;
    }

    public boolean isMenuItemBottomDivider() {
        return menuItemBottomDivider;
    }

    public boolean isHomeScreenVisible() {
        return homeScreenVisible;
    }

    public String getHomeScreenLabel() {
        return homeScreenLabel;
    }

    public int getHomeScreenOrder() {
        return homeScreenOrder;
    }

    public String getHomeScreenPicture() {
        return homeScreenPicture;
    }

    public String getItemBackgroundColor() {
        return itemBackgroundColor;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getWebLinkAuthenticationMethod() {
        return webLinkAuthenticationMethod;
    }

    public boolean isDeleted() {
        return deleted;
    }

    // Links without authentication that are not web urls are handled as in-app deep links
    public static void openLink(String url, String title, String webLinkAuthenticationMethod, MainActivity mainActivity) {
        if ((TextUtils.isEmpty(webLinkAuthenticationMethod)) && !url.startsWith("http")) {
            DeeplinkHandler.handle(Uri.parse(url), mainActivity, false);
        } else {
            // The web view fragment receives the title, url and authentication method under the
            // keys "title", "url" and "auth_method".
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("url", url);
            bundle.putString("auth_method", webLinkAuthenticationMethod);
            mainActivity.switchContent(CustomMenuWebViewFragment.class, bundle, false, true);
        }
    }

    /**
     * Audience of a navigation item. The integer values are the codes stored in the "pro_only"
     * column and received in the JSON proOnly field.
     */
    public enum Visibility {
        EVERYONE(0),
        PRO_MEMBERS(1),
        NON_PRO_MEMBERS(2);

        private int value;

        Visibility(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a code back to its constant by comparing it with each constant's value. For
         * example, 1 gives PRO_MEMBERS and 3 throws. The exception is checked, so every caller
         * must decide what to do with an unknown code.
         */
        public static Visibility fromValue(int intValue) throws UnknownNavigationItemVisibility {
            Visibility visibility;
            if (intValue == EVERYONE.getValue()) {
                visibility = EVERYONE;
            } else if (intValue == PRO_MEMBERS.getValue()) {
                visibility = PRO_MEMBERS;
            } else if (intValue == NON_PRO_MEMBERS.getValue()) {
                visibility = NON_PRO_MEMBERS;
            } else {
                throw new UnknownNavigationItemVisibility(intValue);
            }
            return visibility;
        }

        /**
         * Its message carries the rejected code for logging.
         */
        public static class UnknownNavigationItemVisibility extends Exception {
            public UnknownNavigationItemVisibility(int invalid) {
                super("Navigation item unknown visibility : " + invalid);
            }
        }
    }
}
