/*
 * Carries a club's home screen layout values and its navigation items as one value object. All
 * fields are final and set only in the constructor, and the getters only read them. The navigation
 * list is kept as the caller's reference, so later changes to that list show through
 * getNavigationItems.
 */
package velrato.android.virtuagym.structure.domain.model.club.appsettings;

import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;

/**
 * A club's mobile app settings: the custom home screen look and the navigation items.
 */
public class ClubSettings {

    private final long clubId;
    private final String homescreenBackgroundColor;
    /**
     * Items per home screen row, stored with no range check, so zero or negative values reach
     * callers unchanged.
     */
    private final int itemsPerRow;
    private final String horizontalTextAlignment;
    private final boolean textShadowEnabled;
    private final String homescreenItemsShape;
    /**
     * No null check is made, so this may be null if the caller passed null.
     */
    private final List<NavigationItem> navigationItems;

    public ClubSettings(long clubId, String homescreenBackgroundColor, int itemsPerRow,
                        String horizontalTextAlignment, boolean textShadowEnabled,
                        String homescreenItemsShape, List<NavigationItem> navigationItems) {
        this.clubId = clubId;
        this.homescreenBackgroundColor = homescreenBackgroundColor;
        this.itemsPerRow = itemsPerRow;
        this.horizontalTextAlignment = horizontalTextAlignment;
        this.textShadowEnabled = textShadowEnabled;
        this.homescreenItemsShape = homescreenItemsShape;
        this.navigationItems = navigationItems;
    }

    public long getClubId() {
        return clubId;
    }

    public String getHomescreenBackgroundColor() {
        return homescreenBackgroundColor;
    }

    public int getItemsPerRow() {
        return itemsPerRow;
    }

    public String getHorizontalTextAlignment() {
        return horizontalTextAlignment;
    }

    public boolean isTextShadowEnabled() {
        return textShadowEnabled;
    }

    public String getHomescreenItemsShape() {
        return homescreenItemsShape;
    }

    public List<NavigationItem> getNavigationItems() {
        return navigationItems;
    }
}
