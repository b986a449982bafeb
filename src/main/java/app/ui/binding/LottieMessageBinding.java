/*
 * Holds the views of a message banner with a Lottie animation, message text, an arrow and a close
 * image, plus five decorative views. The six-argument constructor finds those five extra views
 * under the root by id. The eleven-argument constructor takes all of them explicitly. There is no
 * bind or inflate here, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Separate from rootView; whether both refer to one view depends on what the caller passes.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final LottieAnimationView lottieAnimationView2;

    @NonNull
    public final MaterialTextView tvMessage;

    @NonNull
    public final ImageView xButtonUpgrade;

    @NonNull
    public final ConstraintLayout buttonBg;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ImageView trend;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final AppCompatImageView logo1;

    /**
     * Takes the six core views and fills buttonBg, title, trend, imageBg and logo1 by id lookup
     * under rootView.
     */
    public LottieMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrowRight,
            @NonNull LottieAnimationView lottieAnimationView2, @NonNull MaterialTextView tvMessage,
            @NonNull ImageView xButtonUpgrade) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivArrowRight = ivArrowRight;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.tvMessage = tvMessage;
        this.xButtonUpgrade = xButtonUpgrade;
        // Each lookup's result is stored as returned, with no presence check. findChildViewById
        // searches the whole subtree below rootView, so nesting depth does not matter.
        this.buttonBg = ViewBindings.findChildViewById(rootView, R.id.buttonBg);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.trend = ViewBindings.findChildViewById(rootView, R.id.trend);
        this.imageBg = ViewBindings.findChildViewById(rootView, R.id.imageBg);
        this.logo1 = ViewBindings.findChildViewById(rootView, R.id.logo1);
    }

    /**
     * Takes all eleven views and performs no lookup; the three ImageView parameters ivArrowRight,
     * trend and imageBg, plus xButtonUpgrade, share a type, so their order must match.
     */
    public LottieMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrowRight,
            @NonNull LottieAnimationView lottieAnimationView2, @NonNull MaterialTextView tvMessage,
            @NonNull ImageView xButtonUpgrade, @NonNull ConstraintLayout buttonBg, @NonNull AppCompatTextView title, @NonNull ImageView trend, @NonNull ImageView imageBg, @NonNull AppCompatImageView logo1) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivArrowRight = ivArrowRight;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.tvMessage = tvMessage;
        this.xButtonUpgrade = xButtonUpgrade;
        this.buttonBg = buttonBg;
        this.title = title;
        this.trend = trend;
        this.imageBg = imageBg;
        this.logo1 = logo1;
    }

    /**
     * Returns the rootView field widened to View; use the field for ConstraintLayout methods.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
