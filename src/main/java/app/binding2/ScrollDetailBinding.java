package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * infoCard is a nested InfoCardBinding, not a View; its layout is reached through
 * infoCard.getRoot. getRoot here returns the outer NestedScrollView. titleText and subtitleText
 * share a type, so swapped arguments compile silently.
 */
public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final InfoCardBinding infoCard;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    public ScrollDetailBinding(@NonNull NestedScrollView root,
            @NonNull AppCompatImageView image,
            @NonNull InfoCardBinding infoCard,
            @NonNull LottieAnimationView animation,
            @NonNull MaterialButton button,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.image = image;
        this.infoCard = infoCard;
        this.animation = animation;
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
