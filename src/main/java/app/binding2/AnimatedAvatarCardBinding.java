package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * A CardView with a static icon, a Lottie animation, a CircleImageView avatar and two text lines.
 * title and subtitle share a type, so swapping those arguments still compiles.
 */
public final class AnimatedAvatarCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public AnimatedAvatarCardBinding(@NonNull CardView root,
            @NonNull AppCompatImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull CircleImageView avatar,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.animation = animation;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
