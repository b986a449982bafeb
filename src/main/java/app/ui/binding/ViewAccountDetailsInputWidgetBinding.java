/*
 * Holds typed references to the seventeen child views of the view_account_details_input_widget
 * layout under a LinearLayout root. These are two radio choices, each made of a LinearLayout with
 * its own image and text view; an account number field and a reconfirm field, each with a title; a
 * validation icon and message; and a bank block with logo, name, edit button, address and
 * bankDetailsIfsc text. Both inflate overloads end in bind, which resolves the children in the
 * constructor's argument order and throws a NullPointerException naming the first id it cannot
 * find. A binding returned by bind therefore has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_account_details_input_widget: the views its callers use, looked up by id. */
public final class ViewAccountDetailsInputWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView accNumberValidationMsgIcon;

    @NonNull
    public final AppCompatTextView accNumberValidationError;

    @NonNull
    public final AppCompatImageView ivRadio1;

    @NonNull
    public final AppCompatTextView tvRadio1;

    /**
     * radio1 and radio2 are LinearLayouts, not RadioButtons; any checked state has to be shown
     * through their image and text views.
     */
    @NonNull
    public final LinearLayout radio1;

    @NonNull
    public final AppCompatImageView ivRadio2;

    @NonNull
    public final AppCompatTextView tvRadio2;

    @NonNull
    public final LinearLayout radio2;

    @NonNull
    public final AppCompatTextView tvBankAccNumber;

    /**
     * Both entry fields are AppCompatEditText, so their text is read and set through the usual
     * EditText calls.
     */
    @NonNull
    public final AppCompatEditText etBankAccInput;

    @NonNull
    public final AppCompatTextView tvReconfirmBankNumberTitle;

    @NonNull
    public final AppCompatEditText etReconfirmNumberInput;

    @NonNull
    public final AppCompatImageView bankLogo;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final MaterialButton bankEditCta;

    @NonNull
    public final AppCompatTextView bankDetailsAddress;

    @NonNull
    public final AppCompatTextView bankDetailsIfsc;

    /**
     * Stores all eighteen arguments as given; their order matches the lookup order in bind, which
     * passes them straight through.
     */
    public ViewAccountDetailsInputWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView accNumberValidationMsgIcon, @NonNull AppCompatTextView accNumberValidationError, @NonNull AppCompatImageView ivRadio1, @NonNull AppCompatTextView tvRadio1, @NonNull LinearLayout radio1, @NonNull AppCompatImageView ivRadio2, @NonNull AppCompatTextView tvRadio2, @NonNull LinearLayout radio2, @NonNull AppCompatTextView tvBankAccNumber, @NonNull AppCompatEditText etBankAccInput, @NonNull AppCompatTextView tvReconfirmBankNumberTitle, @NonNull AppCompatEditText etReconfirmNumberInput, @NonNull AppCompatImageView bankLogo, @NonNull AppCompatTextView bankName, @NonNull MaterialButton bankEditCta, @NonNull AppCompatTextView bankDetailsAddress, @NonNull AppCompatTextView bankDetailsIfsc) {
        this.rootView = rootView;
        this.accNumberValidationMsgIcon = accNumberValidationMsgIcon;
        this.accNumberValidationError = accNumberValidationError;
        this.ivRadio1 = ivRadio1;
        this.tvRadio1 = tvRadio1;
        this.radio1 = radio1;
        this.ivRadio2 = ivRadio2;
        this.tvRadio2 = tvRadio2;
        this.radio2 = radio2;
        this.tvBankAccNumber = tvBankAccNumber;
        this.etBankAccInput = etBankAccInput;
        this.tvReconfirmBankNumberTitle = tvReconfirmBankNumberTitle;
        this.etReconfirmNumberInput = etReconfirmNumberInput;
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.bankEditCta = bankEditCta;
        this.bankDetailsAddress = bankDetailsAddress;
        this.bankDetailsIfsc = bankDetailsIfsc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached root with no parent layout params; the caller must attach it.
     */
    @NonNull
    public static ViewAccountDetailsInputWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAccountDetailsInputWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; it is attached explicitly when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_account_details_input_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAccountDetailsInputWidgetBinding bind(@NonNull View rootView) {
        // Example: if etReconfirmNumberInput is absent, the first eleven lookups succeed, id is
        // R.id.etReconfirmNumberInput at the break, and bankLogo through bankDetailsIfsc are never
        // searched. Only that one name appears in the message, even if later views are missing
        // too.
        int id;
        missingId:
        {
            id = R.id.accNumberValidationMsgIcon;
            AppCompatImageView accNumberValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (accNumberValidationMsgIcon == null) {
                break missingId;
            }
            id = R.id.accNumberValidationError;
            AppCompatTextView accNumberValidationError = ViewBindings.findChildViewById(rootView, id);
            if (accNumberValidationError == null) {
                break missingId;
            }
            id = R.id.ivRadio1;
            AppCompatImageView ivRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio1 == null) {
                break missingId;
            }
            id = R.id.tvRadio1;
            AppCompatTextView tvRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRadio1 == null) {
                break missingId;
            }
            // Each lookup searches under rootView on its own, so finding radio1 after its inner
            // views affects only which missing id gets reported first.
            id = R.id.radio1;
            LinearLayout radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }
            id = R.id.ivRadio2;
            AppCompatImageView ivRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio2 == null) {
                break missingId;
            }
            id = R.id.tvRadio2;
            AppCompatTextView tvRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRadio2 == null) {
                break missingId;
            }
            id = R.id.radio2;
            LinearLayout radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }
            id = R.id.tvBankAccNumber;
            AppCompatTextView tvBankAccNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccNumber == null) {
                break missingId;
            }
            id = R.id.etBankAccInput;
            AppCompatEditText etBankAccInput = ViewBindings.findChildViewById(rootView, id);
            if (etBankAccInput == null) {
                break missingId;
            }
            id = R.id.tvReconfirmBankNumberTitle;
            AppCompatTextView tvReconfirmBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReconfirmBankNumberTitle == null) {
                break missingId;
            }
            id = R.id.etReconfirmNumberInput;
            AppCompatEditText etReconfirmNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (etReconfirmNumberInput == null) {
                break missingId;
            }
            id = R.id.bankLogo;
            AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }
            id = R.id.bankName;
            AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.bankEditCta;
            MaterialButton bankEditCta = ViewBindings.findChildViewById(rootView, id);
            if (bankEditCta == null) {
                break missingId;
            }
            id = R.id.bankDetailsAddress;
            AppCompatTextView bankDetailsAddress = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailsAddress == null) {
                break missingId;
            }
            id = R.id.bankDetailsIfsc;
            AppCompatTextView bankDetailsIfsc = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailsIfsc == null) {
                break missingId;
            }
            // The root handed to bind must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ViewAccountDetailsInputWidgetBinding((LinearLayout) rootView, accNumberValidationMsgIcon, accNumberValidationError, ivRadio1, tvRadio1, radio1, ivRadio2, tvRadio2, radio2, tvBankAccNumber, etBankAccInput, tvReconfirmBankNumberTitle, etReconfirmNumberInput, bankLogo, bankName, bankEditCta, bankDetailsAddress, bankDetailsIfsc);
        }
        // The full resource name of the failed id is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
