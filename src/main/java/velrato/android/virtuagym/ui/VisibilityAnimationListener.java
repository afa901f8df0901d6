/*
 * When the animation ends, leaves the view VISIBLE or GONE according to the flag given at
 * construction, so the view keeps that end state once the animation is over.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.view.animation.Animation;

import mobidapt.android.common.ui.AnimationListenerAdapter;

class VisibilityAnimationListener extends AnimationListenerAdapter {
  final ActivityList activityList;
  final View view;
  final boolean visible;
  VisibilityAnimationListener(ActivityList activityList, View view, boolean visible) {
    this.activityList = activityList;
    this.view = view;
    this.visible = visible;
  }

  @Override public void onAnimationEnd(Animation animation) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
