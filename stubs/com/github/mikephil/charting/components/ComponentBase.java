// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.components.ComponentBase).
package com.github.mikephil.charting.components;

/**
 * Keeps only an enabled flag and a y offset.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mYOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
