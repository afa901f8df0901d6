/*
 * Handles the settings fetched for one club. For the primary club it first writes selected
 * home-screen values into the app settings. For every club it then replaces the stored navigation
 * items with the home-screen-visible ones: the old items are deleted first, and the emitted value
 * comes from the save.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.text.TextUtils;

import velrato.android.common.Api;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubSettings;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class ClubSettingsApplier implements Func1<ClubSettings, Observable<Integer>> {

    final ClubLoader loader;
    private Club club;

    public ClubSettingsApplier(ClubLoader loader, Club club) {
        this.loader = loader;
        this.club = club;
    }

    @Override
    public Observable<Integer> call(ClubSettings clubSettings) {
        // A missing response emits 0 and leaves both the app settings and the stored navigation
        // items untouched.
        if (clubSettings == null) {
            return Observable.just(Integer.valueOf(0));
        }

        // only apply primary club settings
        if (clubSettings.getClubId() == Api.settings.getPrimaryClubId()) {
            applyPrimarySettings(clubSettings);
        }
        return loadNavigationItems(clubSettings);
    }

    private Observable<Integer> loadNavigationItems(ClubSettings clubSettings) {
        List<NavigationItem> items = clubSettings.getNavigationItems();

        List<NavigationItem> filteredItems = new ArrayList<>();
        // Example: 5 items with 2 visible give a list of 2. If no item is visible, the club's
        // stored items are still cleared.
        for (NavigationItem item : items) {
            if (item.isHomeScreenVisible()) {
                filteredItems.add(item);
            }
        }

        // Saving inside the flatMap makes the save wait for the delete, so old and new items never
        // mix.
        return loader.clubRepository.deleteNavigationItemsForClub(club).flatMap(new NavigationItemsLoader(loader, filteredItems));
    }

    private void applyPrimarySettings(ClubSettings clubSettings) {
        saveSetting("primary_club.homescreen_background_color", clubSettings.getHomescreenBackgroundColor());
        saveSetting("primary_club.horizontal_text_alignment", clubSettings.getHorizontalTextAlignment());
        Api.settings.setBoolean("primary_club.text_shadow_enabled", clubSettings.isTextShadowEnabled());
        // The boolean and int values are always written, unlike the string values, which
        // saveSetting skips when empty.
        Api.settings.setInt("primary_club.items_per_row", clubSettings.getItemsPerRow());
        saveSetting("primary_club.homescreen_items_shape", clubSettings.getHomescreenItemsShape());
    }

    private void saveSetting(String key, String value) {
        // There might be no data for this key in the API returned data, then don't save this.
        if (TextUtils.isEmpty(value)) {
          return;
        }
        Api.settings.setString(key, value);
    }
}
