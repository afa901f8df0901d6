/*
 * Scroll event for FooterTouchBehavior. It passes the behavior and the vertical scroll distance to
 * its base and keeps a typed reference to the behavior.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import velrato.android.virtuagym.ui.ScrollEvent;

class FooterScrollState extends ScrollEvent {

    final FooterTouchBehavior behavior;

    public FooterScrollState(FooterTouchBehavior behavior, float distanceY) {
        super(behavior, distanceY);
        this.behavior = behavior;
    }
}
