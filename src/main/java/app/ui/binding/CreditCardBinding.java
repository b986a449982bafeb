/*
 * Turns the view_add_credit_card_widget layout into a typed holder for a card entry form. The form
 * has text inputs for name, expiry, CVV, nickname and mobile number, a card number input, labels,
 * error texts with icons, underline views and a checkbox title and icon. inflate builds the tree
 * and passes it to bind, which looks up the thirty-three children by id in the constructor's
 * parameter order and throws on the first one absent. Callers then work only with the final public
 * fields, which after bind all point into the one tree returned by getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.raltanex.common.utils.EditTextWithDynamicHint;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_add_credit_card_widget: the views its callers use, looked up by id. */
public final class CreditCardBinding implements ViewBinding {
    /**
     * The layout root given to bind, cast to LinearLayout; when built by bind, every other field
     * is found beneath it by id.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * This input, the next three and cardMobileNoInput further down are the five TextInputEditText
     * fields. They share a type, so only the order of the constructor call tells them apart.
     */
    @NonNull
    public final TextInputEditText cardNameInput;

    @NonNull
    public final TextInputEditText expiryDateInput;

    @NonNull
    public final TextInputEditText cvvInput;

    @NonNull
    public final TextInputEditText cardNicknameInput;

    @NonNull
    public final AppCompatTextView cardNumberLabel;

    /**
     * Unlike the other inputs, this one is typed EditTextWithDynamicHint, so callers reach it
     * through that class rather than TextInputEditText.
     */
    @NonNull
    public final EditTextWithDynamicHint cardNumberInput;

    @NonNull
    public final AppCompatImageView cardNetworkLogo;

    /**
     * Error texts and their icons come in pairs for card number, card name, expiry date, CVV and
     * nickname; the mobile number error further down has no icon field.
     */
    @NonNull
    public final AppCompatTextView cardNumberValidationError;

    @NonNull
    public final AppCompatImageView cardNumberValidationMsgIcon;

    @NonNull
    public final AppCompatTextView cardNameValidationError;

    @NonNull
    public final AppCompatImageView cardNameValidationMsgIcon;

    @NonNull
    public final AppCompatTextView expiryDateValidationError;

    @NonNull
    public final AppCompatImageView expiryDateValidationMsgIcon;

    @NonNull
    public final AppCompatTextView cvvInputValidationError;

    @NonNull
    public final AppCompatImageView cvvInputValidationMsgIcon;

    @NonNull
    public final AppCompatTextView cardNicknameValidationError;

    @NonNull
    public final AppCompatImageView cardNicknameValidationMsgIcon;

    /**
     * Declared after the validation pairs, although its label and underline come near the end of
     * the list.
     */
    @NonNull
    public final TextInputEditText cardMobileNoInput;

    @NonNull
    public final AppCompatTextView cardNameLabel;

    /**
     * The five baseline fields are typed as plain View, so bind accepts any view class under these
     * ids.
     */
    @NonNull
    public final View cardNameInputBaseLine;

    @NonNull
    public final AppCompatTextView expiryDateLabel;

    @NonNull
    public final View expiryDateInputBaseLine;

    @NonNull
    public final AppCompatImageView cvvInfoIcon;

    @NonNull
    public final AppCompatTextView cvvLabel;

    @NonNull
    public final View cvvInputBaseLine;

    @NonNull
    public final AppCompatTextView cardNicknameLabel;

    @NonNull
    public final View cardNicknameInputBaseLine;

    @NonNull
    public final AppCompatTextView cardMobileNoLabel;

    /**
     * A text view separate from cardMobileNoInput, so a prefix shown here is not part of the
     * input's own text.
     */
    @NonNull
    public final AppCompatTextView cardMobileNoInputPrefix;

    @NonNull
    public final AppCompatTextView cardMobileNoValidationError;

    @NonNull
    public final View cardMobileNoInputBaseLine;

    /**
     * The checkbox is a title text plus an image icon, not a CheckBox widget, so this binding
     * holds no checked state of its own.
     */
    @NonNull
    public final AppCompatTextView cardCheckboxTitle;

    @NonNull
    public final AppCompatImageView cardCheckboxIcon;

    /**
     * Takes the root plus thirty-three views and stores each unchanged, with no checks. Many
     * parameters share a type: five TextInputEditText, five View, fourteen AppCompatTextView and
     * eight AppCompatImageView. An argument moved by one position can therefore still compile;
     * bind calls this in matching order.
     */
    public CreditCardBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText cardNameInput, @NonNull TextInputEditText expiryDateInput, @NonNull TextInputEditText cvvInput, @NonNull TextInputEditText cardNicknameInput, @NonNull AppCompatTextView cardNumberLabel, @NonNull EditTextWithDynamicHint cardNumberInput, @NonNull AppCompatImageView cardNetworkLogo, @NonNull AppCompatTextView cardNumberValidationError, @NonNull AppCompatImageView cardNumberValidationMsgIcon, @NonNull AppCompatTextView cardNameValidationError, @NonNull AppCompatImageView cardNameValidationMsgIcon, @NonNull AppCompatTextView expiryDateValidationError, @NonNull AppCompatImageView expiryDateValidationMsgIcon, @NonNull AppCompatTextView cvvInputValidationError, @NonNull AppCompatImageView cvvInputValidationMsgIcon, @NonNull AppCompatTextView cardNicknameValidationError, @NonNull AppCompatImageView cardNicknameValidationMsgIcon, @NonNull TextInputEditText cardMobileNoInput, @NonNull AppCompatTextView cardNameLabel, @NonNull View cardNameInputBaseLine, @NonNull AppCompatTextView expiryDateLabel, @NonNull View expiryDateInputBaseLine, @NonNull AppCompatImageView cvvInfoIcon, @NonNull AppCompatTextView cvvLabel, @NonNull View cvvInputBaseLine, @NonNull AppCompatTextView cardNicknameLabel, @NonNull View cardNicknameInputBaseLine, @NonNull AppCompatTextView cardMobileNoLabel, @NonNull AppCompatTextView cardMobileNoInputPrefix, @NonNull AppCompatTextView cardMobileNoValidationError, @NonNull View cardMobileNoInputBaseLine, @NonNull AppCompatTextView cardCheckboxTitle, @NonNull AppCompatImageView cardCheckboxIcon) {
        this.rootView = rootView;
        this.cardNameInput = cardNameInput;
        this.expiryDateInput = expiryDateInput;
        this.cvvInput = cvvInput;
        this.cardNicknameInput = cardNicknameInput;
        this.cardNumberLabel = cardNumberLabel;
        this.cardNumberInput = cardNumberInput;
        this.cardNetworkLogo = cardNetworkLogo;
        this.cardNumberValidationError = cardNumberValidationError;
        this.cardNumberValidationMsgIcon = cardNumberValidationMsgIcon;
        this.cardNameValidationError = cardNameValidationError;
        this.cardNameValidationMsgIcon = cardNameValidationMsgIcon;
        this.expiryDateValidationError = expiryDateValidationError;
        this.expiryDateValidationMsgIcon = expiryDateValidationMsgIcon;
        this.cvvInputValidationError = cvvInputValidationError;
        this.cvvInputValidationMsgIcon = cvvInputValidationMsgIcon;
        this.cardNicknameValidationError = cardNicknameValidationError;
        this.cardNicknameValidationMsgIcon = cardNicknameValidationMsgIcon;
        this.cardMobileNoInput = cardMobileNoInput;
        this.cardNameLabel = cardNameLabel;
        this.cardNameInputBaseLine = cardNameInputBaseLine;
        this.expiryDateLabel = expiryDateLabel;
        this.expiryDateInputBaseLine = expiryDateInputBaseLine;
        this.cvvInfoIcon = cvvInfoIcon;
        this.cvvLabel = cvvLabel;
        this.cvvInputBaseLine = cvvInputBaseLine;
        this.cardNicknameLabel = cardNicknameLabel;
        this.cardNicknameInputBaseLine = cardNicknameInputBaseLine;
        this.cardMobileNoLabel = cardMobileNoLabel;
        this.cardMobileNoInputPrefix = cardMobileNoInputPrefix;
        this.cardMobileNoValidationError = cardMobileNoValidationError;
        this.cardMobileNoInputBaseLine = cardMobileNoInputBaseLine;
        this.cardCheckboxTitle = cardCheckboxTitle;
        this.cardCheckboxIcon = cardCheckboxIcon;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing ViewBinding's View return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the form root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the form's own root, which bind requires.
        // When attachToParent is true the root is added afterwards, and a null parent then fails
        // at addView.
        View root = inflater.inflate(R.layout.view_add_credit_card_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. It must be set before each find so that, after a
        // break, the error path names the right view.
        int id;
        missingId:
        {
            // Lookups follow the constructor's parameter order exactly, starting with the four
            // TextInputEditText inputs; reordering them changes only which missing view is
            // reported first.
            id = R.id.cardNameInput;
            TextInputEditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInput == null) {
                break missingId;
            }
            id = R.id.expiryDateInput;
            TextInputEditText expiryDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateInput == null) {
                break missingId;
            }
            id = R.id.cvvInput;
            TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }
            id = R.id.cardNicknameInput;
            TextInputEditText cardNicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNicknameInput == null) {
                break missingId;
            }
            id = R.id.cardNumberLabel;
            AppCompatTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLabel == null) {
                break missingId;
            }
            id = R.id.cardNumberInput;
            // findChildViewById is generic and its result is cast on assignment. A view of another
            // class under cardNumberInput therefore fails with ClassCastException instead of
            // taking the missing-id path.
            EditTextWithDynamicHint cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }
            id = R.id.cardNetworkLogo;
            AppCompatImageView cardNetworkLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardNetworkLogo == null) {
                break missingId;
            }
            // From here the error text and icon of each field are fetched back to back, so a
            // missing icon is reported even when its error text was found.
            id = R.id.cardNumberValidationError;
            AppCompatTextView cardNumberValidationError = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberValidationError == null) {
                break missingId;
            }
            id = R.id.cardNumberValidationMsgIcon;
            AppCompatImageView cardNumberValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberValidationMsgIcon == null) {
                break missingId;
            }
            id = R.id.cardNameValidationError;
            AppCompatTextView cardNameValidationError = ViewBindings.findChildViewById(rootView, id);
            if (cardNameValidationError == null) {
                break missingId;
            }
            id = R.id.cardNameValidationMsgIcon;
            AppCompatImageView cardNameValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardNameValidationMsgIcon == null) {
                break missingId;
            }
            id = R.id.expiryDateValidationError;
            AppCompatTextView expiryDateValidationError = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateValidationError == null) {
                break missingId;
            }
            id = R.id.expiryDateValidationMsgIcon;
            AppCompatImageView expiryDateValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateValidationMsgIcon == null) {
                break missingId;
            }
            id = R.id.cvvInputValidationError;
            AppCompatTextView cvvInputValidationError = ViewBindings.findChildViewById(rootView, id);
            if (cvvInputValidationError == null) {
                break missingId;
            }
            id = R.id.cvvInputValidationMsgIcon;
            AppCompatImageView cvvInputValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvvInputValidationMsgIcon == null) {
                break missingId;
            }
            // The nickname pair is the last error-and-icon pair; after its icon, lookups move to
            // the mobile input and then the labels.
            id = R.id.cardNicknameValidationError;
            AppCompatTextView cardNicknameValidationError = ViewBindings.findChildViewById(rootView, id);
            if (cardNicknameValidationError == null) {
                break missingId;
            }
            id = R.id.cardNicknameValidationMsgIcon;
            AppCompatImageView cardNicknameValidationMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardNicknameValidationMsgIcon == null) {
                break missingId;
            }
            // The mobile input is fetched before any label, keeping its place in the constructor's
            // parameter list.
            id = R.id.cardMobileNoInput;
            TextInputEditText cardMobileNoInput = ViewBindings.findChildViewById(rootView, id);
            if (cardMobileNoInput == null) {
                break missingId;
            }
            id = R.id.cardNameLabel;
            AppCompatTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNameLabel == null) {
                break missingId;
            }
            // Typed View, so this and the other baseline lookups succeed for whatever view class
            // the layout uses, as long as the id exists.
            id = R.id.cardNameInputBaseLine;
            View cardNameInputBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInputBaseLine == null) {
                break missingId;
            }
            id = R.id.expiryDateLabel;
            AppCompatTextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateLabel == null) {
                break missingId;
            }
            id = R.id.expiryDateInputBaseLine;
            View expiryDateInputBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateInputBaseLine == null) {
                break missingId;
            }
            // The one image view not paired with an error text; it is fetched between the expiry
            // baseline and the CVV label.
            id = R.id.cvvInfoIcon;
            AppCompatImageView cvvInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvvInfoIcon == null) {
                break missingId;
            }
            id = R.id.cvvLabel;
            AppCompatTextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
            if (cvvLabel == null) {
                break missingId;
            }
            id = R.id.cvvInputBaseLine;
            View cvvInputBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (cvvInputBaseLine == null) {
                break missingId;
            }
            id = R.id.cardNicknameLabel;
            AppCompatTextView cardNicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNicknameLabel == null) {
                break missingId;
            }
            id = R.id.cardNicknameInputBaseLine;
            View cardNicknameInputBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (cardNicknameInputBaseLine == null) {
                break missingId;
            }
            id = R.id.cardMobileNoLabel;
            AppCompatTextView cardMobileNoLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardMobileNoLabel == null) {
                break missingId;
            }
            // The prefix, error text and baseline of the mobile number row follow its label; no
            // icon lookup is made for this row.
            id = R.id.cardMobileNoInputPrefix;
            AppCompatTextView cardMobileNoInputPrefix = ViewBindings.findChildViewById(rootView, id);
            if (cardMobileNoInputPrefix == null) {
                break missingId;
            }
            id = R.id.cardMobileNoValidationError;
            AppCompatTextView cardMobileNoValidationError = ViewBindings.findChildViewById(rootView, id);
            if (cardMobileNoValidationError == null) {
                break missingId;
            }
            id = R.id.cardMobileNoInputBaseLine;
            View cardMobileNoInputBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (cardMobileNoInputBaseLine == null) {
                break missingId;
            }
            // Checkbox title and icon come last, so a layout missing both is reported as missing
            // cardCheckboxTitle.
            id = R.id.cardCheckboxTitle;
            AppCompatTextView cardCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardCheckboxTitle == null) {
                break missingId;
            }
            id = R.id.cardCheckboxIcon;
            AppCompatImageView cardCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardCheckboxIcon == null) {
                break missingId;
            }
            // Reached only after all thirty-three lookups succeed. Argument order here must match
            // the constructor, and the root must be a LinearLayout or the cast throws.
            return new CreditCardBinding((LinearLayout) rootView, cardNameInput, expiryDateInput, cvvInput, cardNicknameInput, cardNumberLabel, cardNumberInput, cardNetworkLogo, cardNumberValidationError, cardNumberValidationMsgIcon, cardNameValidationError, cardNameValidationMsgIcon, expiryDateValidationError, expiryDateValidationMsgIcon, cvvInputValidationError, cvvInputValidationMsgIcon, cardNicknameValidationError, cardNicknameValidationMsgIcon, cardMobileNoInput, cardNameLabel, cardNameInputBaseLine, expiryDateLabel, expiryDateInputBaseLine, cvvInfoIcon, cvvLabel, cvvInputBaseLine, cardNicknameLabel, cardNicknameInputBaseLine, cardMobileNoLabel, cardMobileNoInputPrefix, cardMobileNoValidationError, cardMobileNoInputBaseLine, cardCheckboxTitle, cardCheckboxIcon);
        }
        // Example: if only cvvLabel is missing, the twenty-three earlier lookups succeed, id is
        // left at R.id.cvvLabel, and the NullPointerException message ends with that id's resource
        // name; the views already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
