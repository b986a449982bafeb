/*
 * Inflates or binds the bank_item layout into a LinearLayout root and eight child views: two
 * MaterialCardViews, five AppCompatTextViews and one AppCompatImageView. Every inflate overload
 * funnels into bind, which looks the children up by id in a fixed order. It stops at the first
 * missing one and throws a NullPointerException that names it. A binding built through bind
 * therefore has all eight views present, and callers read them through the public final fields.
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
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bank_item: the views its callers use, looked up by id. */
public final class BankItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardLayout;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final AppCompatTextView accountNumber;

    @NonNull
    public final AppCompatTextView textVerificationPending;

    @NonNull
    public final AppCompatTextView textUnVerified;

    @NonNull
    public final AppCompatImageView bankLogoImage;

    @NonNull
    public final AppCompatTextView textBankSupported;

    @NonNull
    public final MaterialCardView cardContainer;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none of
     * them is null.
     */
    public BankItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardLayout, @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView textVerificationPending, @NonNull AppCompatTextView textUnVerified, @NonNull AppCompatImageView bankLogoImage, @NonNull AppCompatTextView textBankSupported, @NonNull MaterialCardView cardContainer) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.textVerificationPending = textVerificationPending;
        this.textUnVerified = textUnVerified;
        this.bankLogoImage = bankLogoImage;
        this.textBankSupported = textBankSupported;
        this.cardContainer = cardContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The view is added below only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was
        // searched for, so the message after it names exactly that view. For example, if
        // cardLayout and bankName are found but accountNumber is not, id is R.id.accountNumber
        // when the block is left and the later lookups never run.
        missingId:
        {
            id = R.id.cardLayout;
            MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.bankName;
            AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.accountNumber;
            AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.textVerificationPending;
            AppCompatTextView textVerificationPending = ViewBindings.findChildViewById(rootView, id);
            if (textVerificationPending == null) {
                break missingId;
            }
            id = R.id.textUnVerified;
            AppCompatTextView textUnVerified = ViewBindings.findChildViewById(rootView, id);
            if (textUnVerified == null) {
                break missingId;
            }
            id = R.id.bankLogoImage;
            AppCompatImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            id = R.id.textBankSupported;
            AppCompatTextView textBankSupported = ViewBindings.findChildViewById(rootView, id);
            if (textBankSupported == null) {
                break missingId;
            }
            id = R.id.cardContainer;
            MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout; any other class throws a
            // ClassCastException instead of the missing-view error.
            return new BankItemBinding((LinearLayout) rootView, cardLayout, bankName, accountNumber, textVerificationPending, textUnVerified, bankLogoImage, textBankSupported, cardContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
