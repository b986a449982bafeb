/*
 * Binds the add-mandate form under a LinearLayout root: a currency amount input, the add button, a
 * bank list title section, the bank logo, a toolbar, bank name and account number texts, and a
 * mandate type text. inflate builds the layout and calls bind, which looks up each child in a
 * fixed order and throws, naming the first one absent. The bank list title is an included section,
 * so bind finds its root view by id and wraps it in its own TitleDescriptionBinding rather than
 * storing a plain view.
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
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.currency.CurrencyInputLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout add_mandate: the views its callers use, looked up by id. */
public final class AddMandateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CurrencyInputLayout newMandateAmount;

    @NonNull
    public final MaterialButton addMandateButton;

    /**
     * A nested binding, not a view; callers reach the section's views through it.
     */
    @NonNull
    public final TitleDescriptionBinding bankListTitle;

    @NonNull
    public final AppCompatImageView bankLogoImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView bankNameValue;

    @NonNull
    public final AppCompatTextView accountNumberValue;

    @NonNull
    public final AppCompatTextView mandateTypeText;

    /**
     * Stores the views and the nested binding as given; bind builds the nested binding before
     * calling this.
     */
    public AddMandateBinding(@NonNull LinearLayout rootView, @NonNull CurrencyInputLayout newMandateAmount, @NonNull MaterialButton addMandateButton, @NonNull TitleDescriptionBinding bankListTitle, @NonNull AppCompatImageView bankLogoImage, @NonNull Toolbar toolbar, @NonNull AppCompatTextView bankNameValue, @NonNull AppCompatTextView accountNumberValue, @NonNull AppCompatTextView mandateTypeText) {
        this.rootView = rootView;
        this.newMandateAmount = newMandateAmount;
        this.addMandateButton = addMandateButton;
        this.bankListTitle = bankListTitle;
        this.bankLogoImage = bankLogoImage;
        this.toolbar = toolbar;
        this.bankNameValue = bankNameValue;
        this.accountNumberValue = accountNumberValue;
        this.mandateTypeText = mandateTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMandateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true, so bind gets the
        // add_mandate root itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.add_mandate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMandateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.newMandateAmount;
            CurrencyInputLayout newMandateAmount = ViewBindings.findChildViewById(rootView, id);
            if (newMandateAmount == null) {
                break missingId;
            }
            id = R.id.addMandateButton;
            MaterialButton addMandateButton = ViewBindings.findChildViewById(rootView, id);
            if (addMandateButton == null) {
                break missingId;
            }
            // The included section is first found as a plain View, so a missing id is reported in
            // the same way as the others before TitleDescriptionBinding.bind sees it.
            id = R.id.bankListTitle;
            View bankListTitleView = ViewBindings.findChildViewById(rootView, id);
            if (bankListTitleView == null) {
                break missingId;
            }
            // Runs only once the section root is known to exist. The lookups after it still run,
            // so a later missing view throws after this nested binding was built, and the nested
            // binding is then discarded.
            TitleDescriptionBinding bankListTitle = TitleDescriptionBinding.bind(bankListTitleView);
            id = R.id.bankLogoImage;
            AppCompatImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.bankNameValue;
            AppCompatTextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
            if (bankNameValue == null) {
                break missingId;
            }
            id = R.id.accountNumberValue;
            AppCompatTextView accountNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberValue == null) {
                break missingId;
            }
            id = R.id.mandateTypeText;
            AppCompatTextView mandateTypeText = ViewBindings.findChildViewById(rootView, id);
            if (mandateTypeText == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; the cast needs the layout's root to be
            // a LinearLayout.
            return new AddMandateBinding((LinearLayout) rootView, newMandateAmount, addMandateButton, bankListTitle, bankLogoImage, toolbar, bankNameValue, accountNumberValue, mandateTypeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
