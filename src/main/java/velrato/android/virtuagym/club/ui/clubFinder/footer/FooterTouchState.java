/*
 * Touch event for FooterTouchBehavior. It passes the behavior and the raw MotionEvent to its base
 * and keeps a typed reference to the behavior.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.view.MotionEvent;

import velrato.android.virtuagym.ui.TouchEvent;

public class FooterTouchState extends TouchEvent {

    final FooterTouchBehavior behavior;

    public FooterTouchState(FooterTouchBehavior behavior, MotionEvent motionEvent) {
        super(behavior, motionEvent);
        this.behavior = behavior;
    }

}
