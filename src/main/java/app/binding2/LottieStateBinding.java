/*
 * Holds the views of a FrameLayout state screen: an action button, a container, two Lottie
 * animations, title and subtitle text, an icon and three labels. It also holds an included header
 * as its own IncludedHeaderBinding. The single constructor only stores references that are already
 * resolved, so whatever finds the views must supply all twelve. getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieStateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout container;
    /**
     * primaryAnimation and secondaryAnimation share one type, so swapping them at the call site
     * still compiles.
     */
    @NonNull
    public final LottieAnimationView primaryAnimation;
    @NonNull
    public final LottieAnimationView secondaryAnimation;
    /**
     * This is a nested binding, not a view: the header's own views come through its fields and its
     * layout through header.getRoot().
     */
    @NonNull
    public final IncludedHeaderBinding header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;

    public LottieStateBinding(@NonNull FrameLayout root,
            @NonNull Button actionButton,
            @NonNull LinearLayout container,
            @NonNull LottieAnimationView primaryAnimation,
            @NonNull LottieAnimationView secondaryAnimation,
            @NonNull IncludedHeaderBinding header,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatImageView icon,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
