/*
 * Binds one item of the market status flip layout: a LinearLayout root holding two Lottie
 * animations, three text views and a plain view named change. inflate creates the tree and passes
 * it to bind. bind looks up the six children in order and throws a NullPointerException with the
 * resource name of the first one that is absent. MarketStatusFlipWidgetBinding holds two of these
 * bindings as change1 and change2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout market_status_flip_item: the views its callers use, looked up by id. */
public final class MarketStatusFlipItemBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so this layout's root must be a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView changeIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final LottieAnimationView progress;

    @NonNull
    public final AppCompatTextView title2;

    /**
     * Typed only as View, so callers can set visibility or layout on it but need a cast for
     * anything type-specific.
     */
    @NonNull
    public final View change;

    /**
     * Parameter order matches bind's constructor call; keep the two in step when adding a view.
     */
    public MarketStatusFlipItemBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView changeIcon, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull LottieAnimationView progress, @NonNull AppCompatTextView title2, @NonNull View change) {
        this.rootView = rootView;
        this.changeIcon = changeIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.title2 = title2;
        this.change = change;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStatusFlipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the item is added to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStatusFlipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the item's own root;
        // addView then attaches it when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.market_status_flip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStatusFlipItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block: a null lookup breaks out with id still set to that lookup's id,
        // skipping the remaining lookups.
        missingId:
        {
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
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.progress;
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.change;
            View change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded.
            return new MarketStatusFlipItemBinding((LinearLayout) rootView, changeIcon, title, subtitle, progress, title2, change);
        }
        // For example, if title is found but subtitle is not, id is R.id.subtitle and the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
