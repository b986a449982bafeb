/*
 * References the views of a CardView-based card that shows an icon, a Lottie animation, a circular
 * avatar and a title and subtitle. Both constructors receive those six views from the caller. The
 * shorter constructor then finds the other five itself by id under the root: title1, title2,
 * logo1, logo1Circle and ivCross. The longer constructor receives all eleven. getRoot returns the
 * CardView for attaching.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo1Circle;

    @NonNull
    public final AppCompatImageView ivCross;

    /**
     * Each of the five extra views comes from its own child search under root by id, so their
     * order does not matter, but root must already hold the inflated children.
     */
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
        this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
        this.logo1 = ViewBindings.findChildViewById(root, R.id.logo1);
        this.logo1Circle = ViewBindings.findChildViewById(root, R.id.logo1Circle);
        this.ivCross = ViewBindings.findChildViewById(root, R.id.ivCross);
    }

    /**
     * All eleven views are taken as given and none is looked up, so the caller has to supply the
     * views that match the layout.
     */
    public AnimatedAvatarCardBinding(@NonNull CardView root,
            @NonNull AppCompatImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull CircleImageView avatar,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo1Circle, @NonNull AppCompatImageView ivCross) {
        this.root = root;
        this.icon = icon;
        this.animation = animation;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.title1 = title1;
        this.title2 = title2;
        this.logo1 = logo1;
        this.logo1Circle = logo1Circle;
        this.ivCross = ivCross;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
