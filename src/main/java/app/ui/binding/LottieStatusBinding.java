/*
 * Exposes a ConstraintLayout root and ten views inside it: three Lottie animation views, three
 * text views, an icon, a divider, a LinearLayout and a nested ConstraintLayout. There is no
 * inflate or bind here. The constructor stores the views it receives and getRoot returns
 * rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final LottieAnimationView animationFirst;
    @NonNull
    public final LottieAnimationView animationSecond;
    @NonNull
    public final TextView messageText;
    /**
     * A second ConstraintLayout, distinct from rootLayout; getRoot returns rootLayout, not this
     * one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LottieAnimationView animationThird;
    /**
     * Kept as a plain View, so any widget class fits.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Three parameters share the LottieAnimationView type and three share TextView. Swapping two
     * of the same type compiles but stores each view in the wrong field.
     */
    public LottieStatusBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout buttonRow,
            @NonNull LottieAnimationView animationFirst, @NonNull LottieAnimationView animationSecond,
            @NonNull TextView messageText, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconView, @NonNull LottieAnimationView animationThird,
            @NonNull View dividerView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.buttonRow = buttonRow;
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.animationThird = animationThird;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
