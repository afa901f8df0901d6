package velrato.android.virtuagym.club.ui.clubDetail;

/**
 * One cell of the services grid: the icon URL and the service name.
 */
class ServiceItem {
    private final String iconUrl;
    private final String name;

    ServiceItem(String iconUrl, String name) {
        this.iconUrl = iconUrl;
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }
}
