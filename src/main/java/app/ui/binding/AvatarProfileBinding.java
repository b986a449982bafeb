/*
 * Holds thirteen views of one profile card as public final references, all handed in through the
 * constructor; the class inflates nothing and searches for nothing. getRoot returns rootLayout,
 * the outer ConstraintLayout, which is the view a caller attaches or shows as the card.
 */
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
 * Binding for the layout view_profile_card_widget (the family profile card), built by
 * ProfileCardWidgetView, which looks each view up by id. Fields are named after the layout ids.
 */
public final class AvatarProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clFooter;
    @NonNull
    public final AppCompatTextView footerTitle1;
    @NonNull
    public final AvatarView avatarView;
    /**
     * A LottieAnimationView despite the iv prefix. LottieAnimationView extends AppCompatImageView,
     * so code that sets it can use either the Lottie API or the plain image API.
     */
    @NonNull
    public final LottieAnimationView ivEdit;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView logo2;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView title1;
    @NonNull
    public final AppCompatTextView title2;
    @NonNull
    public final LinearLayout title2Parent;
    @NonNull
    public final AppCompatTextView title3;

    /**
     * Thirteen positional arguments in layout-id order; several share a type, so the order must
     * match the field list.
     */
    public AvatarProfileBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout clFooter,
                                @NonNull AppCompatTextView footerTitle1,
                                @NonNull AvatarView avatarView,
                                @NonNull LottieAnimationView ivEdit,
                                @NonNull AppCompatImageView leftIcon,
                                @NonNull AppCompatImageView logo2,
                                @NonNull AppCompatImageView rightIcon,
                                @NonNull View separator,
                                @NonNull AppCompatTextView title1,
                                @NonNull AppCompatTextView title2,
                                @NonNull LinearLayout title2Parent,
                                @NonNull AppCompatTextView title3) {
        // Plain reference copies with no checks. @NonNull is only an annotation, so a null
        // argument is stored as given and fails later, where the field is first used.
        this.rootLayout = rootLayout;
        this.clFooter = clFooter;
        this.footerTitle1 = footerTitle1;
        this.avatarView = avatarView;
        this.ivEdit = ivEdit;
        this.leftIcon = leftIcon;
        this.logo2 = logo2;
        this.rightIcon = rightIcon;
        this.separator = separator;
        this.title1 = title1;
        this.title2 = title2;
        this.title2Parent = title2Parent;
        this.title3 = title3;
    }

    /**
     * This is the ViewBinding contract method. Returning rootLayout makes the outer
     * ConstraintLayout the view that callers add to a parent or set as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
