package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import viewbinding.ViewBinding;

/**
 * Holds a title, an animation and a description under a root layout. getRoot returns that root.
 */
public final class LottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The order is root, title, animation, description.
     */
    public LottieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView animationView, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
