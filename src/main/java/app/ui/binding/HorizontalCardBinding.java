/*
 * Gives typed access to the views of the horizontal_card layout: title and subtitle texts, an
 * animation view, the card, two close images and a dashboard image. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on an existing root. bind checks seven ids
 * in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout horizontal_card: the views its callers use, looked up by id. */
public final class HorizontalCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Looked up under the id iv_dashboard_card, not an id named image, so renaming this field
     * alone does not change what the layout must contain.
     */
    @NonNull
    public final AppCompatImageView image;

    public HorizontalCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull LottieAnimationView lottieView, @NonNull MaterialCardView card, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.title = title;
        this.lottieView = lottieView;
        this.card = card;
        this.closeIcon = closeIcon;
        this.closeImage = closeImage;
        this.subtitle = subtitle;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no parent-specific layout params.
     */
    @NonNull
    public static HorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. The view is added afterwards when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.horizontal_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id always holds the id of the lookup in progress, so whichever lookup breaks leaves
            // its own id for the message below.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            // closeIcon and closeImage are separate ids and both are required. A layout with one
            // but not the other still throws.
            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.closeImage;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // Last lookup. If iv_dashboard_card is the only id missing, the six earlier lookups
            // succeed and the message ends in id/iv_dashboard_card.
            id = R.id.iv_dashboard_card;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The root must be a LinearLayout. The cast runs only after all seven lookups succeed,
            // so a missing child is reported before a wrong root type.
            return new HorizontalCardBinding((LinearLayout) rootView, title, lottieView, card, closeIcon, closeImage, subtitle, image);
        }
        // Built only after a break, from the id last assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
