/*
 * Swipe-down event for FooterTouchBehavior. It adds only a typed reference to that behavior, which
 * is also passed to its base.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import velrato.android.virtuagym.ui.SwipeDownEvent;

class FooterIdleState extends SwipeDownEvent {

    final FooterTouchBehavior behavior;

    FooterIdleState(FooterTouchBehavior behavior) {
        super(behavior);
        this.behavior = behavior;
    }

}
