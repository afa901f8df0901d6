/*
 * Holds one navigation entry as read from JSON: menu and home screen labels, order and visibility,
 * platform links and pictures, plus flag-like ints. Strings are null when absent, and primitives
 * default to 0 or false.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class NavigationItemJsonModel {

    @JsonField
    public long navigationItemId;

    @JsonField
    public String iosLink;

    @JsonField
    public String androidLink;

    @JsonField
    public boolean menuItemVisible;

    /**
     * Nullable only marks that the value may be absent; the mapper neither checks nor enforces it.
     */
    @Nullable
    @JsonField
    public String menuItemLabel;

    @JsonField
    public int menuItemOrder;

    @Nullable
    @JsonField
    public String menuItemIconAndroid;

    @JsonField
    public boolean menuItemBottomDivider;

    @JsonField
    public boolean homeScreenVisible;

    @Nullable
    @JsonField
    public String homeScreenLabel;

    @JsonField
    public int homeScreenOrder;

    @Nullable
    @JsonField
    public String homeScreenPictureIos;

    @Nullable
    @JsonField
    public String homeScreenPictureAndroid;

    @JsonField
    public String itemBackgroundColor;

    @JsonField
    public String webLinkAuthenticationMethod;

    /**
     * Stored as an int rather than a boolean; the mapper maps JSON true to 1 and false to 0.
     */
    @JsonField
    public int proOnly;

    @JsonField
    public int deleted;

}
