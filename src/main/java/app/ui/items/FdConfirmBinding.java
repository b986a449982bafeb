/*
 * Holds the views of a LinearLayout-rooted layout, including a nested binding for an included
 * block. bind looks up fourteen ids below the root in a fixed order, records each id before its
 * lookup, and on the first null throws a NullPointerException naming that id. The included view is
 * found as a plain View and then handed to FdDisclaimerBinding.bind, which checks its own children
 * and throws with its own message when one is absent. Both inflate methods build the tree and pass
 * it to bind, so all three entry points end in the same checks.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fd_confirm: the views its callers use, looked up by id. */
public final class FdConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat checkboxTermsAndCondition;

    @NonNull
    public final LinearLayout paymentByParent;

    @NonNull
    public final AppCompatImageView ivFdLogo;

    @NonNull
    public final AppCompatTextView tvFdName;

    @NonNull
    public final AppCompatTextView holderName;

    @NonNull
    public final AppCompatTextView fdHolderType;

    @NonNull
    public final AppCompatTextView investmentAmount;

    @NonNull
    public final AppCompatTextView tenure;

    @NonNull
    public final AppCompatTextView interestRate;

    @NonNull
    public final AppCompatTextView paymentTerm;

    @NonNull
    public final AppCompatTextView paymentBy;

    @NonNull
    public final AppCompatImageView bankIcon;

    @NonNull
    public final AppCompatTextView accountNumber;

    /**
     * Not a view but the binding of the included layout; its root is the view found under
     * fdDetailDisclaimer.
     */
    @NonNull
    public final FdDisclaimerBinding fdDetailDisclaimer;

    /**
     * Public: bind calls it only after every lookup succeeded, but a direct caller's arguments are
     * stored unchecked.
     */
    public FdConfirmBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat checkboxTermsAndCondition, @NonNull LinearLayout paymentByParent, @NonNull AppCompatImageView ivFdLogo, @NonNull AppCompatTextView tvFdName, @NonNull AppCompatTextView holderName, @NonNull AppCompatTextView fdHolderType, @NonNull AppCompatTextView investmentAmount, @NonNull AppCompatTextView tenure, @NonNull AppCompatTextView interestRate, @NonNull AppCompatTextView paymentTerm, @NonNull AppCompatTextView paymentBy, @NonNull AppCompatImageView bankIcon, @NonNull AppCompatTextView accountNumber, @NonNull FdDisclaimerBinding fdDetailDisclaimer) {
        this.rootView = rootView;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
        this.paymentByParent = paymentByParent;
        this.ivFdLogo = ivFdLogo;
        this.tvFdName = tvFdName;
        this.holderName = holderName;
        this.fdHolderType = fdHolderType;
        this.investmentAmount = investmentAmount;
        this.tenure = tenure;
        this.interestRate = interestRate;
        this.paymentTerm = paymentTerm;
        this.paymentBy = paymentBy;
        this.bankIcon = bankIcon;
        this.accountNumber = accountNumber;
        this.fdDetailDisclaimer = fdDetailDisclaimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent, when given,
        // only supplies layout parameters unless attachToParent adds the root below it, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fd_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the root's children and their subtrees, not the root itself; each
     * result is cast to the local's type on assignment, so a view of another class under an id
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FdConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id always holds the id being tried, and a break leaves it there for the message
            // after the block; with several views absent only the first in this order is named,
            // e.g. ivFdLogo before bankIcon.
            id = R.id.checkboxTermsAndCondition;
            SwitchCompat checkboxTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTermsAndCondition == null) {
                break missingId;
            }
            id = R.id.paymentByParent;
            LinearLayout paymentByParent = ViewBindings.findChildViewById(rootView, id);
            if (paymentByParent == null) {
                break missingId;
            }
            id = R.id.ivFdLogo;
            AppCompatImageView ivFdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFdLogo == null) {
                break missingId;
            }
            id = R.id.tvFdName;
            AppCompatTextView tvFdName = ViewBindings.findChildViewById(rootView, id);
            if (tvFdName == null) {
                break missingId;
            }
            id = R.id.holderName;
            AppCompatTextView holderName = ViewBindings.findChildViewById(rootView, id);
            if (holderName == null) {
                break missingId;
            }
            id = R.id.fdHolderType;
            AppCompatTextView fdHolderType = ViewBindings.findChildViewById(rootView, id);
            if (fdHolderType == null) {
                break missingId;
            }
            id = R.id.investmentAmount;
            AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmount == null) {
                break missingId;
            }
            id = R.id.tenure;
            AppCompatTextView tenure = ViewBindings.findChildViewById(rootView, id);
            if (tenure == null) {
                break missingId;
            }
            id = R.id.interestRate;
            AppCompatTextView interestRate = ViewBindings.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }
            id = R.id.paymentTerm;
            AppCompatTextView paymentTerm = ViewBindings.findChildViewById(rootView, id);
            if (paymentTerm == null) {
                break missingId;
            }
            id = R.id.paymentBy;
            AppCompatTextView paymentBy = ViewBindings.findChildViewById(rootView, id);
            if (paymentBy == null) {
                break missingId;
            }
            id = R.id.bankIcon;
            AppCompatImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }
            id = R.id.accountNumber;
            AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.fdDetailDisclaimer;
            // Taken as plain View because the included root is wrapped by its own binding next,
            // not stored directly.
            View fdDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (fdDetailDisclaimer == null) {
                break missingId;
            }
            // This nested bind can throw too, naming a child of the included layout rather than an
            // id of this one; it also casts the included root to LinearLayout.
            FdDisclaimerBinding binding_fdDetailDisclaimer = FdDisclaimerBinding.bind(fdDetailDisclaimer);
            // The outer root is cast to LinearLayout only here, after all lookups.
            return new FdConfirmBinding((LinearLayout) rootView, checkboxTermsAndCondition, paymentByParent, ivFdLogo, tvFdName, holderName, fdHolderType, investmentAmount, tenure, interestRate, paymentTerm, paymentBy, bankIcon, accountNumber, binding_fdDetailDisclaimer);
        }
        // Runs only on the failing path; getResourceName gives the id's package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
