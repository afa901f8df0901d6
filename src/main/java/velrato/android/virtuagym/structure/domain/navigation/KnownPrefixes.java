/*
 * Fixed list of path prefixes that DeeplinkHandler.isDeeplink tests with startsWith. Any single
 * match wins, so order does not matter, and a short entry such as "/fitness/club" already accepts
 * every longer path that begins with it.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import java.util.ArrayList;

final class KnownPrefixes extends ArrayList<String> {
    /**
     * Filled once in the constructor; DeeplinkHandler holds a single static instance.
     */
    KnownPrefixes() {
        add("/fitness/progresstracker");
        add("/fitness/group");
        add("/fitness/user");
        add("/fitness/becomepro");
        add("/fitness/activity/date");
        add("/fitness/activity/today");
        add("/fitness/activity/search");
        add("/fitness/workout");
        add("/fitness/workouts");
        add("/fitness/writepost");
        add("/fitness/club");
        add("/fitness/club/finder");
        add("/fitness/club/schedule");
        add("/fitness/club/openinghours");
        add("/fitness/club/portalgroup");
        add("/fitness/app/food");
        add("/fitness/calendar");
        add("/fitness/myservices");
        add("/fitness/challenge");
        add("/fitness/mydevices");
        add("/fitness/qrscanner");
    }
}
