/*
 * Gathers twelve typed view references for a card item built around a DetailCardView: several
 * image views, a Lottie animation, a linear content container, a frame and three AppCompat text
 * views. The constructor is the only way in, and it stores each argument as given; getRoot exposes
 * the outer ConstraintLayout as the item's view. No lookups by id happen here, so whatever creates
 * this object decides which views fill each slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailCardItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DetailCardView detailCard;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Arguments map onto fields by name and position. The image parameters share one type, and so
     * do the three text parameters, so swapping two of them still compiles. Callers must keep the
     * order startIcon, endIcon, arrowIcon, badgeIcon and titleText, subtitleText, valueText.
     */
    public DetailCardItemBinding(@NonNull ConstraintLayout root,
                                 @NonNull DetailCardView detailCard,
                                 @NonNull AppCompatImageView startIcon,
                                 @NonNull AppCompatImageView endIcon,
                                 @NonNull AppCompatImageView arrowIcon,
                                 @NonNull LottieAnimationView animation,
                                 @NonNull AppCompatImageView badgeIcon,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull FrameLayout frame,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView valueText) {
        this.root = root;
        this.detailCard = detailCard;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.arrowIcon = arrowIcon;
        this.animation = animation;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returning root, not detailCard, means the whole item, including its icons and animation,
        // is what gets attached.
        return root;
    }
}
