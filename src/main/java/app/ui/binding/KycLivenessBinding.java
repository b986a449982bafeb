/*
 * Binds the kyc_liveness layout: a screen with a CameraX PreviewView, several Lottie animations,
 * status and error texts and a record button. Both inflate methods hand the root to bind. bind
 * looks up twenty views by id, in constructor order, and builds the binding. The first id not
 * found ends bind with a NullPointerException that names it. The binding only stores references;
 * it starts no camera and no animation.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView countDown;

    @NonNull
    public final LottieAnimationView buttonImage;

    @NonNull
    public final AppCompatTextView errorMsg;

    @NonNull
    public final AppCompatImageView uploadImage;

    /**
     * Typed as a plain View, so bind accepts any view type under R.id.footerView.
     */
    @NonNull
    public final View footerView;

    @NonNull
    public final LinearLayout footerViewParent;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final MaterialCardView recordButton;

    /**
     * Twenty-one positional arguments. Several share a type: four LottieAnimationViews, two
     * ConstraintLayouts besides the root, two MaterialCardViews, two AppCompatImageViews and six
     * text views. A swap among them compiles silently, so bind's call is the reference order.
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
                               @NonNull LottieAnimationView hintAnimation, @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView countDown, @NonNull LottieAnimationView buttonImage, @NonNull AppCompatTextView errorMsg, @NonNull AppCompatImageView uploadImage, @NonNull View footerView, @NonNull LinearLayout footerViewParent, @NonNull AppCompatImageView errorIcon, @NonNull MaterialCardView recordButton) {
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
        this.footerText = footerText;
        this.countDown = countDown;
        this.buttonImage = buttonImage;
        this.errorMsg = errorMsg;
        this.uploadImage = uploadImage;
        this.footerView = footerView;
        this.footerViewParent = footerViewParent;
        this.errorIcon = errorIcon;
        this.recordButton = recordButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KycLivenessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycLivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs before bind, so if bind fails, the new root stays inside parent. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.kyc_liveness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycLivenessBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id holding the failed id. That
        // skips the return and falls through to the throw.
        missingId:
        {
            id = R.id.loadingAnimation;
            // findChildViewById returns null when no descendant of rootView carries the id. That
            // null sends control to the throw below.
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.cameraPreview;
            // The null check does not catch a view that exists under the id but has another type.
            // The generic result is cast on assignment and throws ClassCastException instead.
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.donutView;
            DonutView donutView = ViewBindings.findChildViewById(rootView, id);
            if (donutView == null) {
                break missingId;
            }
            id = R.id.faceAnimation;
            LottieAnimationView faceAnimation = ViewBindings.findChildViewById(rootView, id);
            if (faceAnimation == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // Cast to ConstraintLayout on assignment, like bottomContainer below. Both ids must
            // therefore point at ConstraintLayouts or subclasses.
            id = R.id.cameraContainer;
            ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }
            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.hintAnimation;
            LottieAnimationView hintAnimation = ViewBindings.findChildViewById(rootView, id);
            if (hintAnimation == null) {
                break missingId;
            }
            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.countDown;
            AppCompatTextView countDown = ViewBindings.findChildViewById(rootView, id);
            if (countDown == null) {
                break missingId;
            }
            id = R.id.buttonImage;
            LottieAnimationView buttonImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage == null) {
                break missingId;
            }
            id = R.id.errorMsg;
            AppCompatTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }
            id = R.id.uploadImage;
            AppCompatImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }
            // No narrower type is required, so only a missing id stops bind here.
            id = R.id.footerView;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.footerViewParent;
            LinearLayout footerViewParent = ViewBindings.findChildViewById(rootView, id);
            if (footerViewParent == null) {
                break missingId;
            }
            id = R.id.errorIcon;
            AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            // Last lookup. The binding is built only once all twenty ids are found.
            id = R.id.recordButton;
            MaterialCardView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }
            // Argument order follows the lookup order above. The root cast is the only check on
            // rootView's own type.
            return new KycLivenessBinding((ConstraintLayout) rootView, loadingAnimation, cameraPreview, titleText, donutView, faceAnimation, subtitleText, statusText, cameraContainer, bottomContainer, cardView, hintAnimation, footerText, countDown, buttonImage, errorMsg, uploadImage, footerView, footerViewParent, errorIcon, recordButton);
        }
        // If errorIcon is the first missing view, for example, id holds R.id.errorIcon and the
        // message ends in id/errorIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
