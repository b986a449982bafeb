/*
 * Gives an insurance transaction row, with a ConstraintLayout root, an icon, a card, an overlay
 * text and ten title texts, through final fields. inflate loads item_policy_transaction and passes
 * the root to bind. bind looks up thirteen ids in a fixed order and throws at the first one
 * missing, naming it. The title fields are set in the order bind finds them, which puts tvTitle10
 * right after tvTitle1.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_policy_transaction: the views its callers use, looked up by id. */
public final class ItemInsuranceTransactionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final MaterialCardView mainCardView;

    /**
     * Typed AppCompatTextView, unlike the ten title fields, so the layout view under this id must
     * be that type.
     */
    @NonNull
    public final AppCompatTextView tvOverLayText;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle10;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    /**
     * The parameter order runs tvTitle1, tvTitle10, tvTitle2 through tvTitle9, not numeric order.
     * A direct caller listing titles 1 to 10 in sequence would shift every title from tvTitle2 on
     * into the wrong field.
     */
    public ItemInsuranceTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull MaterialCardView mainCardView, @NonNull AppCompatTextView tvOverLayText, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.mainCardView = mainCardView;
        this.tvOverLayText = tvOverLayText;
        this.tvTitle1 = tvTitle1;
        this.tvTitle10 = tvTitle10;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the row root rather than parent, so bind
        // receives the view it expects to cast.
        View root = inflater.inflate(R.layout.item_policy_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceTransactionBinding bind(@NonNull View rootView) {
        // Thirteen lookups run in turn, each assigning id first, so after a break id is the first
        // one not found.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.mainCardView;
            MaterialCardView mainCardView = ViewBindings.findChildViewById(rootView, id);
            if (mainCardView == null) {
                break missingId;
            }
            id = R.id.tvOverLayText;
            AppCompatTextView tvOverLayText = ViewBindings.findChildViewById(rootView, id);
            if (tvOverLayText == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // tvTitle10 is looked up before tvTitle2. If both are missing, the error names
            // tvTitle10.
            id = R.id.tvTitle10;
            TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle10 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }
            id = R.id.tvTitle6;
            TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }
            id = R.id.tvTitle7;
            TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }
            id = R.id.tvTitle8;
            TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }
            id = R.id.tvTitle9;
            TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle9 == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's order, tvTitle10 included, so each view
            // lands in the field of the same name. The cast needs a ConstraintLayout root.
            return new ItemInsuranceTransactionBinding((ConstraintLayout) rootView, ivIcon, mainCardView, tvOverLayText, tvTitle1, tvTitle10, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
        }
        // The name comes from the stored id, for example one ending in id/tvTitle7 when only
        // tvTitle7 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
