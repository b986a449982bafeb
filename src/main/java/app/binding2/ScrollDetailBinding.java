/*
 * Inflates and binds a detail screen whose root is a NestedScrollView holding an image, a nested
 * info card, a Lottie view, a primary button, a close image and two text views. inflate always
 * inflates without attaching, adds the root to the parent only when asked, then hands the view to
 * bind. bind resolves each child through require, which throws with the resource name of a missing
 * id. bind builds the nested info card with InfoCardBinding.bind.
 */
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
import androidx.viewbinding.ViewBindings;

/**
 * infoCard is a nested InfoCardBinding, not a View; its layout is reached through
 * infoCard.getRoot. getRoot here returns the outer NestedScrollView. tvShare and subtitleText
 * share a type, so swapped arguments compile silently.
 */
public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final AppCompatImageView garbeTix;
    @NonNull
    public final InfoCardBinding infoCard;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MaterialButton primaryCta;
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final MaterialTextView tvShare;
    @NonNull
    public final MaterialTextView subtitleText;

    public ScrollDetailBinding(@NonNull NestedScrollView root,
            @NonNull AppCompatImageView garbeTix,
            @NonNull InfoCardBinding infoCard,
            @NonNull LottieAnimationView lottieView,
            @NonNull MaterialButton primaryCta,
            @NonNull AppCompatImageView closeIv,
            @NonNull MaterialTextView tvShare,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.garbeTix = garbeTix;
        this.infoCard = infoCard;
        this.lottieView = lottieView;
        this.primaryCta = primaryCta;
        this.closeIv = closeIv;
        this.tvShare = tvShare;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams derived from a parent, so its
        // layout_ attributes take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; attaching is done separately with addView,
        // so the same root is bound either way. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_claimed_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The child with this id, or a NullPointerException naming the missing id. */
    @NonNull
    private static <T extends View> T require(@NonNull View rootView, int id) {
        // T is inferred from where the result is assigned, so a view of the wrong class fails with
        // ClassCastException at the caller rather than inside this helper.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        // Lookups run left to right, so the first absent id in the order garbeTix, infoCard,
        // lottieView, primaryCta, closeIv, tvShare, subtitleText is the one reported.
        AppCompatImageView garbeTix = require(rootView, R.id.garbeTix);
        // The infoCard view must exist first and is then passed to InfoCardBinding.bind, which
        // checks its own children; an error there names an inner id such as tvInfo2 rather than
        // infoCard.
        InfoCardBinding infoCard = InfoCardBinding.bind(require(rootView, R.id.infoCard));
        return new ScrollDetailBinding((NestedScrollView) rootView, garbeTix, infoCard,
                require(rootView, R.id.lottieView), require(rootView, R.id.primaryCta),
                require(rootView, R.id.closeIv), require(rootView, R.id.tvShare),
                require(rootView, R.id.subtitleText));
    }
}
