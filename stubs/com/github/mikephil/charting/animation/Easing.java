// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Easing curves for chart animations.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
