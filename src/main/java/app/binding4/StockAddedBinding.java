/*
 * Holds the views of one ConstraintLayout-rooted screen as final fields: a close image, heading
 * and description texts, a primary and a secondary button, and a Lottie animation view. Unlike the
 * other bindings in this package it has no inflate or bind method. The caller must find all six
 * children itself and pass them in with the root, and getRoot returns that root unchanged.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class StockAddedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final MaterialTextView descriptionTv;

    @NonNull
    public final MaterialTextView headingTv;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final Button secondaryCta;

    @NonNull
    public final LottieAnimationView statusIconLottieView;

    public StockAddedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeIv, @NonNull MaterialTextView descriptionTv, @NonNull MaterialTextView headingTv, @NonNull MaterialButton primaryCta, @NonNull Button secondaryCta, @NonNull LottieAnimationView statusIconLottieView) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.descriptionTv = descriptionTv;
        this.headingTv = headingTv;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.statusIconLottieView = statusIconLottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
