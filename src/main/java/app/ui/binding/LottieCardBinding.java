package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a divider, two Lottie animations, a title and a subtitle under a ConstraintLayout root.
 */
public final class LottieCardBinding implements ViewBinding {
    public final View dividerView;

    public final LottieAnimationView animationOne;

    public final LottieAnimationView animationTwo;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    /**
     * animationOne and animationTwo share a type, as do titleText and subtitleText, so swapping
     * either pair compiles. dividerView accepts any View.
     */
    public LottieCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
