/*
 * Binds a bank row of layout_bank_item: inflate builds the view tree, and bind looks up the
 * account number, logo, bank name, note, radio button and transfer time views under the root and
 * keeps them in final fields. Every one of the six is required, and the first that is missing
 * stops binding with a NullPointerException naming its resource.
 */
package stocksbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bank_item: the views its callers use, looked up by id. */
public final class LayoutBankItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView acNumberValue;

    @NonNull
    public final ImageView bankLogoImage;

    @NonNull
    public final TextView bankNameTv;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RadioButton radioSelected;

    @NonNull
    public final TextView transferTimeText;

    public LayoutBankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView acNumberValue, @NonNull ImageView bankLogoImage, @NonNull TextView bankNameTv, @NonNull TextView noteText, @NonNull RadioButton radioSelected, @NonNull TextView transferTimeText) {
        this.rootView = rootView;
        this.acNumberValue = acNumberValue;
        this.bankLogoImage = bankLogoImage;
        this.bankNameTv = bankNameTv;
        this.noteText = noteText;
        this.radioSelected = radioSelected;
        this.transferTimeText = transferTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so root is the layout's own root; it is added to
        // parent only afterwards, when asked.
        View root = inflater.inflate(R.layout.layout_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBankItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code that follows
        // it, skipping the constructor call.
        missingId:
        {
            id = R.id.acNumberValue;
            TextView acNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (acNumberValue == null) {
                break missingId;
            }
            id = R.id.bankLogoImage;
            ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            id = R.id.bankNameTv;
            TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bankNameTv == null) {
                break missingId;
            }
            id = R.id.noteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.radioSelected;
            RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
            if (radioSelected == null) {
                break missingId;
            }
            id = R.id.transferTimeText;
            TextView transferTimeText = ViewBindings.findChildViewById(rootView, id);
            if (transferTimeText == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new LayoutBankItemBinding((LinearLayout) rootView, acNumberValue, bankLogoImage, bankNameTv, noteText, radioSelected, transferTimeText);
        }
        // getResourceName turns the id into its full package:type/entry name for the message, e.g.
        // a missing noteText gives a name ending in id/noteText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
