/*
 * Holds the views of a layout with an action button, an animation and three text views under a
 * ConstraintLayout. Either constructor fills the fields. The seven-argument one finds the back
 * button itself by id under root, and the eight-argument one takes it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final View backButton;

    /**
     * backButton is found by searching root's subtree for the backButton id, so it refers to a
     * view only if root contains one with that id. Its type is plain View, so using any
     * widget-specific API on it needs a cast.
     */
    public LottieButtonBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
            @NonNull MaterialButton actionButton, @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView captionText) {
        this.root = root;
        this.frame = frame;
        this.actionButton = actionButton;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.backButton = ViewBindings.findChildViewById(root, R.id.backButton);
    }

    /**
     * Every view is supplied here, including backButton, with no lookup.
     */
    public LottieButtonBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
            @NonNull MaterialButton actionButton, @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView captionText, @NonNull View backButton) {
        this.root = root;
        this.frame = frame;
        this.actionButton = actionButton;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
