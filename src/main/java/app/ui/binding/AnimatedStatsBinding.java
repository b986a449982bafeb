/*
 * Groups the views of a statistics card, with four Lottie animations and six text views, under one
 * holder. It does no lookups itself, so whatever builds it must find each view and pass it in, and
 * getRoot returns the outer ConstraintLayout for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedStatsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final View dividerView;
    @NonNull public final LottieAnimationView firstAnimation;
    @NonNull public final LottieAnimationView secondAnimation;
    @NonNull public final LottieAnimationView thirdAnimation;
    /**
     * progressLayout sits between the third and fourth animations in the argument list, so the
     * fourth animation is not next to the other three.
     */
    @NonNull public final ConstraintLayout progressLayout;
    @NonNull public final LottieAnimationView fourthAnimation;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final MaterialTextView changeText;
    @NonNull public final MaterialTextView labelText;
    @NonNull public final MaterialTextView footerText;

    /**
     * The arguments map one to one onto the fields in the same order. The four animations share
     * one type and the six texts share another, so a swapped pair compiles unnoticed and only
     * shows up on screen as the wrong view animating or the wrong label changing.
     */
    public AnimatedStatsBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull View dividerView,
        @NonNull LottieAnimationView firstAnimation,
        @NonNull LottieAnimationView secondAnimation,
        @NonNull LottieAnimationView thirdAnimation,
        @NonNull ConstraintLayout progressLayout,
        @NonNull LottieAnimationView fourthAnimation,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText,
        @NonNull MaterialTextView valueText,
        @NonNull MaterialTextView changeText,
        @NonNull MaterialTextView labelText,
        @NonNull MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.progressLayout = progressLayout;
        this.fourthAnimation = fourthAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
