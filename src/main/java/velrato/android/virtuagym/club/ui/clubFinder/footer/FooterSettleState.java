/*
 * Swipe-up event for FooterTouchBehavior. It adds only a typed reference to that behavior, which
 * is also passed to its base.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import velrato.android.virtuagym.ui.SwipeUpEvent;

public class FooterSettleState extends SwipeUpEvent {

    final FooterTouchBehavior behavior;

    public FooterSettleState(FooterTouchBehavior behavior) {
        super(behavior);
        this.behavior = behavior;
    }

}
