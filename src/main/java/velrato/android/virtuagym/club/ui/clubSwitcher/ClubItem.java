/*
 * Holds one club row's display data for the switcher list; only the selection flag can change
 * after construction.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

class ClubItem {
    private long id;
    private String name;
    private String logo;
    private String address;
    private String openingHours;
    /**
     * Starts false; ClubSwitcher sets it for the current club, and the view holder paints a
     * highlight from it.
     */
    private boolean selected;

    /**
     * The logo comes before the name in this parameter list, matching how ClubsLoaderCallbacks
     * passes them.
     */
    public ClubItem(long id, String logo, String name, String address, String openingHours) {
        this.id = id;
        this.logo = logo;
        this.name = name;
        this.address = address;
        this.openingHours = openingHours;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
