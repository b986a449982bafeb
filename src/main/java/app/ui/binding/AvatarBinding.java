/*
 * Groups the avatar, animation and two text views of a ConstraintLayout-rooted layout under one
 * object, with getRoot returning that root. The two constructors differ only in where rootLayout
 * comes from: the shorter one searches the root's descendants for it by id, the longer one takes
 * it from the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.AvatarView;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView initialsText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Searches rootView by id only for rootLayout; every other view must already be resolved by
     * the caller and passed in this order.
     */
    public AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView initialsText,
            @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.animationView = animationView;
        this.initialsText = initialsText;
        this.nameText = nameText;
        this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
    }

    /**
     * For callers that already hold rootLayout: no lookup happens, so the field is exactly the
     * argument passed.
     */
    public AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView initialsText,
            @NonNull AppCompatTextView nameText, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.animationView = animationView;
        this.initialsText = initialsText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
