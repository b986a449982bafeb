// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// The phase (0..1) a chart draws its data at while it animates. t6.a_2 is its R8 name in the app's
// code, which calls a(duration, easing) = animateY(duration, easing).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return phaseX; }

    public float getPhaseY() { return phaseY; }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            if (listener != null) listener.onAnimationUpdate(a);
        });
        phaseY = 0f;
        animator.start();
    }

    public void a(int durationMillis, Easing.EasingFunction easing) { animateY(durationMillis, easing); }
}
