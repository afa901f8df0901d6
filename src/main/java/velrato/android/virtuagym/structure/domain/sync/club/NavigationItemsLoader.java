/*
 * Second half of a club's navigation item refresh: once the delete step emits, it ignores that
 * value and returns the repository save for the already filtered item list.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class NavigationItemsLoader implements Func1<Integer, Observable<Integer>> {

    final ClubLoader loader;
    private List<NavigationItem> navigationItems;

    public NavigationItemsLoader(ClubLoader loader, List navigationItems) {
        this.loader = loader;
        this.navigationItems = navigationItems;
    }

    @Override
    public Observable<Integer> call(Integer ignored) {
        // Runs once for each value the delete emits.
        return loader.clubRepository.saveNavigationItems(navigationItems);
    }
}
