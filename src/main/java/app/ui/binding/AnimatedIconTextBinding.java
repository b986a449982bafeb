/*
 * Holds direct references to a layout's ConstraintLayout root, a static image, a Lottie animation
 * view and a text label, so callers reach each view without searching the tree by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedIconTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView title;

    /**
     * Only stores the four references it is given and does no lookups or checks, so the caller
     * must already have found these views under root.
     */
    public AnimatedIconTextBinding(@NonNull ConstraintLayout root,
                                   @NonNull AppCompatImageView icon,
                                   @NonNull LottieAnimationView animation,
                                   @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.animation = animation;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
