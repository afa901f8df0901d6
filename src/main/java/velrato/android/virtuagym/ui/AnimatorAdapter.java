package velrato.android.virtuagym.ui;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing; subclasses override the ones they need.
 */
public abstract class AnimatorAdapter extends AnimatorListenerAdapter {
}
