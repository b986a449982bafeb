/*
 * Binds the view_detail_card layout: a ConstraintLayout root with an account details container, a
 * MaterialCardView, a RecyclerView, five numbered label and value text pairs, cta images for four
 * of them and a footer text view. inflate builds the tree and passes it to bind. bind looks up all
 * eighteen children by their snake_case ids in field order, then returns a binding or throws
 * naming the first missing id. Callers fill the labels, values and list through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_detail_card: the views its callers use, looked up by id. */
public final class ViewDetailCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Ids in this layout are snake_case, such as account_details, while the fields are camelCase;
     * renaming an id means changing the matching R.id reference in bind.
     */
    @NonNull
    public final ConstraintLayout accountDetails;

    @NonNull
    public final MaterialCardView childCard;

    /**
     * Held only as a reference; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView childCardRv;

    /**
     * Each numbered field has a cta image, a label and a value, except field 4, which has no cta,
     * so code that walks fields 1 to 5 by number has to skip the image for the fourth.
     */
    @NonNull
    public final AppCompatImageView field1Cta;

    @NonNull
    public final AppCompatTextView field1Label;

    @NonNull
    public final AppCompatTextView field1Value;

    @NonNull
    public final AppCompatImageView field2Cta;

    @NonNull
    public final AppCompatTextView field2Label;

    @NonNull
    public final AppCompatTextView field2Value;

    @NonNull
    public final AppCompatImageView field3Cta;

    @NonNull
    public final AppCompatTextView field3Label;

    @NonNull
    public final AppCompatTextView field3Value;

    /**
     * Field 4 is the one numbered field with just a label and a value.
     */
    @NonNull
    public final AppCompatTextView field4Label;

    @NonNull
    public final AppCompatTextView field4Value;

    @NonNull
    public final AppCompatImageView field5Cta;

    @NonNull
    public final AppCompatTextView field5Label;

    @NonNull
    public final AppCompatTextView field5Value;

    /**
     * Unlike the numbered cta fields, this one is a text view, so it takes text rather than a
     * drawable.
     */
    @NonNull
    public final AppCompatTextView footerCta;

    /**
     * Parameters follow the lookup order in bind; swapping two of the same type, such as
     * field2Label and field2Value, still compiles but binds the wrong views.
     */
    public ViewDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout accountDetails, @NonNull MaterialCardView childCard, @NonNull RecyclerView childCardRv, @NonNull AppCompatImageView field1Cta, @NonNull AppCompatTextView field1Label, @NonNull AppCompatTextView field1Value, @NonNull AppCompatImageView field2Cta, @NonNull AppCompatTextView field2Label, @NonNull AppCompatTextView field2Value, @NonNull AppCompatImageView field3Cta, @NonNull AppCompatTextView field3Label, @NonNull AppCompatTextView field3Value, @NonNull AppCompatTextView field4Label, @NonNull AppCompatTextView field4Value, @NonNull AppCompatImageView field5Cta, @NonNull AppCompatTextView field5Label, @NonNull AppCompatTextView field5Value, @NonNull AppCompatTextView footerCta) {
        this.rootView = rootView;
        this.accountDetails = accountDetails;
        this.childCard = childCard;
        this.childCardRv = childCardRv;
        this.field1Cta = field1Cta;
        this.field1Label = field1Label;
        this.field1Value = field1Value;
        this.field2Cta = field2Cta;
        this.field2Label = field2Label;
        this.field2Value = field2Value;
        this.field3Cta = field3Cta;
        this.field3Label = field3Label;
        this.field3Value = field3Value;
        this.field4Label = field4Label;
        this.field4Value = field4Value;
        this.field5Cta = field5Cta;
        this.field5Label = field5Label;
        this.field5Value = field5Value;
        this.footerCta = footerCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed in, the very view bind searched, so every field lies in its tree
        // when the binding came from bind.
        return rootView;
    }

    @NonNull
    public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params, while false defers attaching to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetailCardBinding bind(@NonNull View rootView) {
        // Keeps the current id so the error path can name the view that was not found.
        int id;
        missingId:
        {
            // findChildViewById searches below rootView and returns null when no descendant has
            // the id, and that null is what breaks out of the block.
            id = R.id.account_details;
            ConstraintLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
            if (accountDetails == null) {
                break missingId;
            }
            id = R.id.child_card;
            MaterialCardView childCard = ViewBindings.findChildViewById(rootView, id);
            if (childCard == null) {
                break missingId;
            }
            id = R.id.child_card_rv;
            RecyclerView childCardRv = ViewBindings.findChildViewById(rootView, id);
            if (childCardRv == null) {
                break missingId;
            }
            id = R.id.field1_cta;
            AppCompatImageView field1Cta = ViewBindings.findChildViewById(rootView, id);
            if (field1Cta == null) {
                break missingId;
            }
            id = R.id.field1_label;
            AppCompatTextView field1Label = ViewBindings.findChildViewById(rootView, id);
            if (field1Label == null) {
                break missingId;
            }
            id = R.id.field1_value;
            AppCompatTextView field1Value = ViewBindings.findChildViewById(rootView, id);
            if (field1Value == null) {
                break missingId;
            }
            id = R.id.field2_cta;
            AppCompatImageView field2Cta = ViewBindings.findChildViewById(rootView, id);
            if (field2Cta == null) {
                break missingId;
            }
            id = R.id.field2_label;
            AppCompatTextView field2Label = ViewBindings.findChildViewById(rootView, id);
            if (field2Label == null) {
                break missingId;
            }
            id = R.id.field2_value;
            AppCompatTextView field2Value = ViewBindings.findChildViewById(rootView, id);
            if (field2Value == null) {
                break missingId;
            }
            id = R.id.field3_cta;
            AppCompatImageView field3Cta = ViewBindings.findChildViewById(rootView, id);
            if (field3Cta == null) {
                break missingId;
            }
            id = R.id.field3_label;
            AppCompatTextView field3Label = ViewBindings.findChildViewById(rootView, id);
            if (field3Label == null) {
                break missingId;
            }
            id = R.id.field3_value;
            AppCompatTextView field3Value = ViewBindings.findChildViewById(rootView, id);
            if (field3Value == null) {
                break missingId;
            }
            // No cta lookup comes before field 4, so the sequence goes straight from field3_value
            // to field4_label.
            id = R.id.field4_label;
            AppCompatTextView field4Label = ViewBindings.findChildViewById(rootView, id);
            if (field4Label == null) {
                break missingId;
            }
            id = R.id.field4_value;
            AppCompatTextView field4Value = ViewBindings.findChildViewById(rootView, id);
            if (field4Value == null) {
                break missingId;
            }
            id = R.id.field5_cta;
            AppCompatImageView field5Cta = ViewBindings.findChildViewById(rootView, id);
            if (field5Cta == null) {
                break missingId;
            }
            id = R.id.field5_label;
            AppCompatTextView field5Label = ViewBindings.findChildViewById(rootView, id);
            if (field5Label == null) {
                break missingId;
            }
            id = R.id.field5_value;
            AppCompatTextView field5Value = ViewBindings.findChildViewById(rootView, id);
            if (field5Value == null) {
                break missingId;
            }
            // Last of eighteen lookups; if only footer_cta is absent, the message names it after
            // all the others succeeded.
            id = R.id.footer_cta;
            AppCompatTextView footerCta = ViewBindings.findChildViewById(rootView, id);
            if (footerCta == null) {
                break missingId;
            }
            // Reached only when all eighteen views were found; the cast needs the layout root to
            // be a ConstraintLayout.
            return new ViewDetailCardBinding((ConstraintLayout) rootView, accountDetails, childCard, childCardRv, field1Cta, field1Label, field1Value, field2Cta, field2Label, field2Value, field3Cta, field3Label, field3Value, field4Label, field4Value, field5Cta, field5Label, field5Value, footerCta);
        }
        // getResourceName gives the package-qualified name, for example one ending in
        // id/field2_value when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries that name, so the failure points at the layout id rather than at a
        // later null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
