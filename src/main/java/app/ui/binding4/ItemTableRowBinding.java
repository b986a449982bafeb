/*
 * Binds item_table_row: a LinearLayout root and seventeen child views, fifteen of them
 * AppCompatTextViews, plus one button and one image. inflate builds the row and passes it to bind.
 * bind searches for every id in a fixed order and either returns a binding holding all seventeen
 * views or throws naming the first id not found. The constructor is public, so a binding can also
 * be built from views found elsewhere, which skips bind's checks.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_table_row: the views its callers use, looked up by id. */
public final class ItemTableRowBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot; both give the same view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textTrackOrder;

    @NonNull
    public final MaterialButton buttonInstructions;

    @NonNull
    public final AppCompatTextView textOrderId;

    @NonNull
    public final AppCompatTextView textFundName;

    @NonNull
    public final AppCompatTextView textOrderType;

    @NonNull
    public final AppCompatTextView textLumpsumLabel;

    @NonNull
    public final AppCompatTextView textLumpsumValue;

    @NonNull
    public final AppCompatTextView textLumpsumStatus;

    @NonNull
    public final AppCompatTextView textSipLabel;

    @NonNull
    public final AppCompatTextView textSipValue;

    @NonNull
    public final AppCompatTextView textSipStatus;

    @NonNull
    public final AppCompatTextView textSipDate;

    @NonNull
    public final AppCompatTextView textSubTitle;

    @NonNull
    public final AppCompatTextView textPaymentMode;

    @NonNull
    public final AppCompatImageView imageBankLogo;

    @NonNull
    public final AppCompatTextView textBankName;

    @NonNull
    public final AppCompatTextView textBankAcNumber;

    /**
     * Parameters follow the field order and the lookup order in bind. Fifteen of them share the
     * AppCompatTextView type, so a positional mistake in a direct call compiles and binds text to
     * the wrong view without any error.
     */
    public ItemTableRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textTrackOrder, @NonNull MaterialButton buttonInstructions, @NonNull AppCompatTextView textOrderId, @NonNull AppCompatTextView textFundName, @NonNull AppCompatTextView textOrderType, @NonNull AppCompatTextView textLumpsumLabel, @NonNull AppCompatTextView textLumpsumValue, @NonNull AppCompatTextView textLumpsumStatus, @NonNull AppCompatTextView textSipLabel, @NonNull AppCompatTextView textSipValue, @NonNull AppCompatTextView textSipStatus, @NonNull AppCompatTextView textSipDate, @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textPaymentMode, @NonNull AppCompatImageView imageBankLogo, @NonNull AppCompatTextView textBankName, @NonNull AppCompatTextView textBankAcNumber) {
        this.rootView = rootView;
        this.textTrackOrder = textTrackOrder;
        this.buttonInstructions = buttonInstructions;
        this.textOrderId = textOrderId;
        this.textFundName = textFundName;
        this.textOrderType = textOrderType;
        this.textLumpsumLabel = textLumpsumLabel;
        this.textLumpsumValue = textLumpsumValue;
        this.textLumpsumStatus = textLumpsumStatus;
        this.textSipLabel = textSipLabel;
        this.textSipValue = textSipValue;
        this.textSipStatus = textSipStatus;
        this.textSipDate = textSipDate;
        this.textSubTitle = textSubTitle;
        this.textPaymentMode = textPaymentMode;
        this.imageBankLogo = imageBankLogo;
        this.textBankName = textBankName;
        this.textBankAcNumber = textBankAcNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row gets no container layout params until it is added somewhere.
     */
    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by the addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableRowBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, so when a lookup returns null and breaks out, id
        // names that view and no later lookup runs.
        missingId:
        {
            id = R.id.textTrackOrder;
            AppCompatTextView textTrackOrder = ViewBindings.findChildViewById(rootView, id);
            if (textTrackOrder == null) {
                break missingId;
            }
            // buttonInstructions is the only MaterialButton in the row. A view of another class
            // with this id raises ClassCastException on assignment rather than hitting the null
            // check.
            id = R.id.buttonInstructions;
            MaterialButton buttonInstructions = ViewBindings.findChildViewById(rootView, id);
            if (buttonInstructions == null) {
                break missingId;
            }
            id = R.id.textOrderId;
            AppCompatTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
            if (textOrderId == null) {
                break missingId;
            }
            id = R.id.textFundName;
            AppCompatTextView textFundName = ViewBindings.findChildViewById(rootView, id);
            if (textFundName == null) {
                break missingId;
            }
            id = R.id.textOrderType;
            AppCompatTextView textOrderType = ViewBindings.findChildViewById(rootView, id);
            if (textOrderType == null) {
                break missingId;
            }
            // Lumpsum label, value and status are three separate required views. A layout that
            // drops any one of them makes bind throw, even if the row never shows the lumpsum
            // part.
            id = R.id.textLumpsumLabel;
            AppCompatTextView textLumpsumLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLumpsumLabel == null) {
                break missingId;
            }
            id = R.id.textLumpsumValue;
            AppCompatTextView textLumpsumValue = ViewBindings.findChildViewById(rootView, id);
            if (textLumpsumValue == null) {
                break missingId;
            }
            id = R.id.textLumpsumStatus;
            AppCompatTextView textLumpsumStatus = ViewBindings.findChildViewById(rootView, id);
            if (textLumpsumStatus == null) {
                break missingId;
            }
            // Worked example: if textSipLabel is absent, the eight lookups before it have
            // succeeded, the eight after it are skipped, and the message names textSipLabel.
            id = R.id.textSipLabel;
            AppCompatTextView textSipLabel = ViewBindings.findChildViewById(rootView, id);
            if (textSipLabel == null) {
                break missingId;
            }
            id = R.id.textSipValue;
            AppCompatTextView textSipValue = ViewBindings.findChildViewById(rootView, id);
            if (textSipValue == null) {
                break missingId;
            }
            id = R.id.textSipStatus;
            AppCompatTextView textSipStatus = ViewBindings.findChildViewById(rootView, id);
            if (textSipStatus == null) {
                break missingId;
            }
            id = R.id.textSipDate;
            AppCompatTextView textSipDate = ViewBindings.findChildViewById(rootView, id);
            if (textSipDate == null) {
                break missingId;
            }
            id = R.id.textSubTitle;
            AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubTitle == null) {
                break missingId;
            }
            id = R.id.textPaymentMode;
            AppCompatTextView textPaymentMode = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMode == null) {
                break missingId;
            }
            // imageBankLogo is the only image view in the row and is cast to AppCompatImageView on
            // assignment.
            id = R.id.imageBankLogo;
            AppCompatImageView imageBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageBankLogo == null) {
                break missingId;
            }
            id = R.id.textBankName;
            AppCompatTextView textBankName = ViewBindings.findChildViewById(rootView, id);
            if (textBankName == null) {
                break missingId;
            }
            id = R.id.textBankAcNumber;
            AppCompatTextView textBankAcNumber = ViewBindings.findChildViewById(rootView, id);
            if (textBankAcNumber == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
            return new ItemTableRowBinding((LinearLayout) rootView, textTrackOrder, buttonInstructions, textOrderId, textFundName, textOrderType, textLumpsumLabel, textLumpsumValue, textLumpsumStatus, textSipLabel, textSipValue, textSipStatus, textSipDate, textSubTitle, textPaymentMode, imageBankLogo, textBankName, textBankAcNumber);
        }
        // getResourceName maps the numeric id back to its resource name, so the exception text
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
