/*
 * Maps the card layout fund_transfer_item to typed fields: texts for amount, label, date and
 * status, a logo and an arrow image. inflate leads to bind, which finds the six children and
 * builds the binding with the CardView root, or fails naming the first missing id. The constructor
 * does not follow the field order: it takes ivArrowIcon right after the root, and bind calls it in
 * that order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fund_transfer_item: the views its callers use, looked up by id. */
public final class FundTransferItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textAmountLabel;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final ImageView transferLogo;

    /**
     * Declared last but passed second to the constructor, so keep both orders in mind when adding
     * views.
     */
    @NonNull
    public final AppCompatImageView ivArrowIcon;

    /**
     * Four parameters share the TextView type, so the compiler cannot catch a swapped argument.
     * bind's call decides which found view lands in which field.
     */
    public FundTransferItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivArrowIcon, @NonNull TextView textAmount, @NonNull TextView textAmountLabel, @NonNull TextView textDate, @NonNull TextView textStatus, @NonNull ImageView transferLogo) {
        this.rootView = rootView;
        this.textAmount = textAmount;
        this.textAmountLabel = textAmountLabel;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.transferLogo = transferLogo;
        this.ivArrowIcon = ivArrowIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FundTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTransferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching with a null parent fails at addView, so pass a parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fund_transfer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTransferItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.textAmount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }
            id = R.id.textAmountLabel;
            TextView textAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (textAmountLabel == null) {
                break missingId;
            }
            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }
            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }
            id = R.id.transferLogo;
            ImageView transferLogo = ViewBindings.findChildViewById(rootView, id);
            if (transferLogo == null) {
                break missingId;
            }
            // Looked up last even though it is the constructor's second argument. The order of
            // lookups only affects which id an error names.
            id = R.id.ivArrowIcon;
            AppCompatImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowIcon == null) {
                break missingId;
            }
            // The arguments are reordered here to match the constructor, so ivArrowIcon comes
            // before textAmount. The root must be a CardView, or the cast throws.
            return new FundTransferItemBinding((CardView) rootView, ivArrowIcon, textAmount, textAmountLabel, textDate, textStatus, transferLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
