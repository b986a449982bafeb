package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class LottieMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A separate field from rootView. The constructor does not require the two to differ.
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

    /**
     * ivArrowRight and xButtonUpgrade are both ImageView and positional, so swapping them compiles
     * but binds the wrong views.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
