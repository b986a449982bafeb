package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.AvatarView;

/**
 * Holds thirteen views. Every field is final and assigned once in the constructor.
 */
public final class AvatarProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LottieAnimationView badgeAnimation;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Thirteen positional arguments with repeated types: two ConstraintLayout, three
     * AppCompatImageView and four AppCompatTextView. Any swap within one type compiles, so the
     * order must match the field list.
     */
    public AvatarProfileBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ConstraintLayout headerLayout,
                                 @NonNull AppCompatTextView nameText,
                                 @NonNull AvatarView avatarView,
                                 @NonNull LottieAnimationView badgeAnimation,
                                 @NonNull AppCompatImageView leftIcon,
                                 @NonNull AppCompatImageView rightIcon,
                                 @NonNull AppCompatImageView arrowIcon,
                                 @NonNull View divider,
                                 @NonNull AppCompatTextView balanceText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull LinearLayout actionsLayout,
                                 @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.badgeAnimation = badgeAnimation;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.balanceText = balanceText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.footerText = footerText;
    }

    /**
     * Returns rootLayout, not headerLayout, even though both are ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
