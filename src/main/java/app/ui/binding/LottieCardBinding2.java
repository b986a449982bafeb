/*
 * Holds the views of a card that shows three Lottie animations, a header with a title and value, a
 * call-to-action area and a footer. The single constructor stores eleven views exactly as given,
 * and getRoot returns the LinearLayout root. There is no lookup or inflate here, so whatever
 * builds this object must supply every view already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView ctaBackground;

    @NonNull
    public final ConstraintLayout ctaContainer;

    @NonNull
    public final LottieAnimationView ctaForeground;

    @NonNull
    public final AppCompatTextView ctaTitle;

    /**
     * Typed as Button, so callers get Button methods on it without a cast.
     */
    @NonNull
    public final Button framelayoutFooter;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final AppCompatTextView headerValue;

    @NonNull
    public final ConstraintLayout llFooter;

    @NonNull
    public final LottieAnimationView profileAnimation;

    @NonNull
    public final AppCompatTextView tvFooter;

    /**
     * Parameters of the same type can be swapped without a compile error: there are three
     * LottieAnimationView, four AppCompatTextView and two ConstraintLayout parameters, so the call
     * site must keep this exact order.
     */
    public LottieCardBinding2(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView ctaBackground,
            @NonNull ConstraintLayout ctaContainer,
            @NonNull LottieAnimationView ctaForeground, @NonNull AppCompatTextView ctaTitle,
            @NonNull Button framelayoutFooter, @NonNull AppCompatTextView headerTitle,
            @NonNull AppCompatTextView headerValue, @NonNull ConstraintLayout llFooter,
            @NonNull LottieAnimationView profileAnimation, @NonNull AppCompatTextView tvFooter) {
        // Every field is final and assigned only here, so each view reference stays fixed for the
        // life of the binding.
        this.rootView = rootView;
        this.ctaBackground = ctaBackground;
        this.ctaContainer = ctaContainer;
        this.ctaForeground = ctaForeground;
        this.ctaTitle = ctaTitle;
        this.framelayoutFooter = framelayoutFooter;
        this.headerTitle = headerTitle;
        this.headerValue = headerValue;
        this.llFooter = llFooter;
        this.profileAnimation = profileAnimation;
        this.tvFooter = tvFooter;
    }

    /**
     * Callers that need LinearLayout methods should use the rootView field instead of casting this
     * result.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
