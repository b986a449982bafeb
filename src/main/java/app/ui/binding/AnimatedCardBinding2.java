/*
 * Holds direct references to the views of an animated card so callers can reach them without
 * lookups; the constructor only stores what it is given, and getRoot hands back the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * The parameter order differs from the field order: contentLayout comes second and
     * animationView third. Both ConstraintLayouts therefore sit side by side, and a swapped pair
     * still compiles.
     */
    public AnimatedCardBinding2(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull LottieAnimationView animationView,
                                @NonNull MaterialTextView titleText,
                                @NonNull MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
