/*
 * Binds market_data_item, whose LinearLayout root holds text views, image views, a Lottie
 * animation and a MaterialCardView. The inflate overloads produce the layout and hand it to bind.
 * bind fetches the seven required children in a fixed order and builds the binding when every one
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing child.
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

/** Binding for the layout market_data_item: the views its callers use, looked up by id. */
public final class MarketDataItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView progress;

    @NonNull
    public final LottieAnimationView changeIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView ctaArrow;

    /**
     * Stores the seven children as received. The order subtitle, title2, progress, changeIcon,
     * title, card, ctaArrow matches both the field declarations and bind's lookup order.
     */
    public MarketDataItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView progress, @NonNull LottieAnimationView changeIcon, @NonNull AppCompatTextView title, @NonNull MaterialCardView card, @NonNull AppCompatImageView ctaArrow) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title2 = title2;
        this.progress = progress;
        this.changeIcon = changeIcon;
        this.title = title;
        this.card = card;
        this.ctaArrow = ctaArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is created unattached, and its layout_ attributes are not
        // applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; an attaching
        // inflate would return parent, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.market_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDataItemBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so it names whichever child the block gave up on.
        int id;
        // Lookups run from subtitle to ctaArrow. For example, if only card is missing, six
        // searches run, the break after card skips ctaArrow, and the exception names card's
        // resource.
        missingId:
        {
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.progress;
            AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.changeIcon;
            LottieAnimationView changeIcon = ViewBindings.findChildViewById(rootView, id);
            if (changeIcon == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.ctaArrow;
            AppCompatImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
            if (ctaArrow == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root is cast to LinearLayout,
            // throwing ClassCastException for any other root type.
            return new MarketDataItemBinding((LinearLayout) rootView, subtitle, title2, progress, changeIcon, title, card, ctaArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
