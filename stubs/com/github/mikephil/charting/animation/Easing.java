// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.animation.Easing): easing names only; the
// stand-in charts do not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
