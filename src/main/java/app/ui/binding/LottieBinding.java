/*
 * Holds three animation views, an inner ConstraintLayout and two text views under a root
 * ConstraintLayout. All of them come in through the constructor, which stores them without
 * lookups, and getRoot returns the root passed first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutBinding;

public final class LottieBinding implements LayoutBinding {

    /** parent layout of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * First of three animation views, assigned from the constructor's second argument.
     */
    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final LottieAnimationView thirdAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * No null checks run here, so each of the seven views must be supplied by the caller; the
     * order of the three animation parameters fixes which becomes first, second and third.
     */
    public LottieBinding(@NonNull ConstraintLayout rootLayout,
                         @NonNull LottieAnimationView firstAnimation,
                         @NonNull LottieAnimationView secondAnimation,
                         @NonNull LottieAnimationView thirdAnimation,
                         @NonNull ConstraintLayout contentLayout,
                         @NonNull MaterialTextView firstText,
                         @NonNull MaterialTextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
