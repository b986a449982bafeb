/*
 * Holds a ConstraintLayout root with a Lottie animation and three text views, all supplied by the
 * caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieStatusBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * The three TextView parameters share a type and are matched only by position as primary,
     * secondary, tertiary; reordering them at a call site compiles and mislabels the fields.
     */
    public LottieStatusBinding2(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView primaryText,
            @NonNull TextView secondaryText, @NonNull TextView tertiaryText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
