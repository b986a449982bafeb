package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.kyc.kycliveliness.DonutView;

/**
 * All fields are final and set once in the constructor, so a binding never switches to a different
 * view later.
 */
public final class KycLivenessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final DonutView donutView;
    @NonNull
    public final LottieAnimationView faceAnimation;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final ConstraintLayout cameraContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LottieAnimationView hintAnimation;

    /**
     * Arguments are positional and several share a type: three LottieAnimationView, three
     * AppCompatTextView and three ConstraintLayout including the root. Swapping two of the same
     * type still compiles but binds the wrong view.
     */
    public KycLivenessBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull LottieAnimationView loadingAnimation,
                               @NonNull PreviewView cameraPreview,
                               @NonNull AppCompatTextView titleText,
                               @NonNull DonutView donutView,
                               @NonNull LottieAnimationView faceAnimation,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView statusText,
                               @NonNull ConstraintLayout cameraContainer,
                               @NonNull ConstraintLayout bottomContainer,
                               @NonNull MaterialCardView cardView,
                               @NonNull LottieAnimationView hintAnimation) {
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.cameraPreview = cameraPreview;
        this.titleText = titleText;
        this.donutView = donutView;
        this.faceAnimation = faceAnimation;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.cameraContainer = cameraContainer;
        this.bottomContainer = bottomContainer;
        this.cardView = cardView;
        this.hintAnimation = hintAnimation;
    }

    /**
     * Returns rootLayout, the same object passed first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
