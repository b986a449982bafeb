/*
 * Exposes a policy list item through final fields: a ConstraintLayout root, an options image, an
 * icon, a text holder, an inner card layout, a heading and an overlay text. inflate loads
 * item_policy and passes the root to bind. bind finds six child views by id in order and throws at
 * the first one missing, naming it. The constructor stores whatever views it is given, so bind is
 * the route that ensures they exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_policy: the views its callers use, looked up by id. */
public final class ItemPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemOptions;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llTextHolder;

    /**
     * An inner ConstraintLayout found by id under the root. It is passed separately from rootView,
     * which bind casts rather than looks up.
     */
    @NonNull
    public final ConstraintLayout myPolicyCard;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final AppCompatTextView tvOverLayText2;

    public ItemPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemOptions, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llTextHolder, @NonNull ConstraintLayout myPolicyCard, @NonNull TextView tvHeading, @NonNull AppCompatTextView tvOverLayText2) {
        this.rootView = rootView;
        this.itemOptions = itemOptions;
        this.ivIcon = ivIcon;
        this.llTextHolder = llTextHolder;
        this.myPolicyCard = myPolicyCard;
        this.tvHeading = tvHeading;
        this.tvOverLayText2 = tvOverLayText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params; the view is added to parent below and only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Six lookups follow in the order itemOptions, ivIcon, llTextHolder, myPolicyCard,
            // tvHeading, tvOverLayText2, and the first missing one is the one reported.
            id = R.id.itemOptions;
            AppCompatImageView itemOptions = ViewBindings.findChildViewById(rootView, id);
            if (itemOptions == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.llTextHolder;
            LinearLayout llTextHolder = ViewBindings.findChildViewById(rootView, id);
            if (llTextHolder == null) {
                break missingId;
            }
            id = R.id.myPolicyCard;
            // myPolicyCard must be a ConstraintLayout; a view of another class with this id throws
            // ClassCastException at this assignment.
            ConstraintLayout myPolicyCard = ViewBindings.findChildViewById(rootView, id);
            if (myPolicyCard == null) {
                break missingId;
            }
            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = R.id.tvOverLayText2;
            AppCompatTextView tvOverLayText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOverLayText2 == null) {
                break missingId;
            }
            // Reached only when all six views are found; the root must be a ConstraintLayout or
            // the cast throws.
            return new ItemPolicyBinding((ConstraintLayout) rootView, itemOptions, ivIcon, llTextHolder, myPolicyCard, tvHeading, tvOverLayText2);
        }
        // The id kept from the failed lookup is converted to its name, for example one ending in
        // id/tvHeading when the heading is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
