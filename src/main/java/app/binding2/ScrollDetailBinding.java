package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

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

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatImageView closeIv;

    public ScrollDetailBinding(@NonNull NestedScrollView root,
            @NonNull AppCompatImageView image,
            @NonNull InfoCardBinding infoCard,
            @NonNull LottieAnimationView animation,
            @NonNull MaterialButton button,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull LottieAnimationView lottieView, @NonNull AppCompatImageView closeIv) {
        this.root = root;
        this.image = image;
        this.infoCard = infoCard;
        this.animation = animation;
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.lottieView = lottieView;
        this.closeIv = closeIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.image;
            AppCompatImageView image = c.a_2.i(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.infoCard;
            View infoCardView = c.a_2.i(rootView, id);
            if (infoCardView == null) {
                break missingId;
            }
            InfoCardBinding infoCard = InfoCardBinding.bind(infoCardView);
            id = R.id.animation;
            LottieAnimationView animation = c.a_2.i(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = c.a_2.i(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = c.a_2.i(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = c.a_2.i(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.closeIv;
            AppCompatImageView closeIv = c.a_2.i(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            return new ScrollDetailBinding((NestedScrollView) rootView, image, infoCard, animation, button, icon, titleText, subtitleText, lottieView, closeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
