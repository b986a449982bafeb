/*
 * Binds the seventeen views of the fragment_withdraw_us_account layout: a back image, title and
 * balance texts, a progress bar, the amount entry block, the offerParent group with its image and
 * note, a max text and a submit button. Either inflate ends in bind, and a root inflated elsewhere
 * can go straight to bind. bind fetches sixteen children by id in declaration order and passes
 * them, with the root, to the constructor. A missing view stops bind with an exception naming its
 * id, so a layout that drops or renames one of these ids fails at bind time, not when the field is
 * used.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_withdraw_us_account: the views its callers use, looked up by id. */
public final class FragmentWithdrawUsAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Here this id is an AppCompatImageView, while in fragment_select_withdraw_bank the same id is
     * a MaterialButton. Each binding casts to its own type.
     */
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView balanceLabel;

    @NonNull
    public final AppCompatTextView accountBalance;

    /**
     * Nothing in this class sets its visibility; callers decide when it shows.
     */
    @NonNull
    public final ProgressBar sbmAccountValueProgress;

    @NonNull
    public final AppCompatTextView notEnoughBalance;

    /** The amount entry block: prefix, amount field, error and fee lines. */
    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final AppCompatTextView amountPrefix;

    /**
     * An editable field. The binding keeps no copy of the amount, so read it through getText on
     * this reference.
     */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final AppCompatTextView withdrawalAmountError;

    @NonNull
    public final AppCompatTextView feeTv;

    @NonNull
    public final LinearLayout offerParent;

    @NonNull
    public final AppCompatImageView logoCheck;

    @NonNull
    public final AppCompatTextView labelNote;

    @NonNull
    public final AppCompatTextView withdrawMaxTv;

    @NonNull
    public final MaterialButton submitCta;

    /**
     * Arguments follow the field declaration order exactly, because bind passes its locals by
     * position. Adding a parameter means updating the call in bind as well.
     */
    public FragmentWithdrawUsAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton,
            @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView balanceLabel,
            @NonNull AppCompatTextView accountBalance, @NonNull ProgressBar sbmAccountValueProgress,
            @NonNull AppCompatTextView notEnoughBalance, @NonNull LinearLayout balanceLayout,
            @NonNull AppCompatTextView amountPrefix, @NonNull AppCompatEditText amountInput,
            @NonNull AppCompatTextView withdrawalAmountError, @NonNull AppCompatTextView feeTv,
            @NonNull LinearLayout offerParent, @NonNull AppCompatImageView logoCheck,
            @NonNull AppCompatTextView labelNote, @NonNull AppCompatTextView withdrawMaxTv,
            @NonNull MaterialButton submitCta) {
        // The fields are final and set once, so the binding is not refreshed if the view hierarchy
        // changes later.
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleTv = titleTv;
        this.balanceLabel = balanceLabel;
        this.accountBalance = accountBalance;
        this.sbmAccountValueProgress = sbmAccountValueProgress;
        this.notEnoughBalance = notEnoughBalance;
        this.balanceLayout = balanceLayout;
        this.amountPrefix = amountPrefix;
        this.amountInput = amountInput;
        this.withdrawalAmountError = withdrawalAmountError;
        this.feeTv = feeTv;
        this.offerParent = offerParent;
        this.logoCheck = logoCheck;
        this.labelNote = labelNote;
        this.withdrawMaxTv = withdrawMaxTv;
        this.submitCta = submitCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawUsAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_* attributes on the root have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawUsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view, so the binding's root is always the
        // inflated view and never the parent, whichever flag is passed.
        View root = inflater.inflate(R.layout.fragment_withdraw_us_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawUsAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup searches only beneath rootView, so an id that sits on the root view
            // itself is not found here.
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.balanceLabel;
            AppCompatTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }
            id = R.id.accountBalance;
            AppCompatTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
            if (accountBalance == null) {
                break missingId;
            }
            id = R.id.sbmAccountValueProgress;
            ProgressBar sbmAccountValueProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbmAccountValueProgress == null) {
                break missingId;
            }
            id = R.id.notEnoughBalance;
            AppCompatTextView notEnoughBalance = ViewBindings.findChildViewById(rootView, id);
            if (notEnoughBalance == null) {
                break missingId;
            }
            // findChildViewById also reaches nested descendants, so amountPrefix and amountInput
            // are found whether or not they sit inside balanceLayout.
            id = R.id.balanceLayout;
            LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }
            id = R.id.amountPrefix;
            AppCompatTextView amountPrefix = ViewBindings.findChildViewById(rootView, id);
            if (amountPrefix == null) {
                break missingId;
            }
            id = R.id.amountInput;
            AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.withdrawalAmountError;
            AppCompatTextView withdrawalAmountError = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalAmountError == null) {
                break missingId;
            }
            id = R.id.feeTv;
            AppCompatTextView feeTv = ViewBindings.findChildViewById(rootView, id);
            if (feeTv == null) {
                break missingId;
            }
            id = R.id.offerParent;
            LinearLayout offerParent = ViewBindings.findChildViewById(rootView, id);
            if (offerParent == null) {
                break missingId;
            }
            id = R.id.logoCheck;
            AppCompatImageView logoCheck = ViewBindings.findChildViewById(rootView, id);
            if (logoCheck == null) {
                break missingId;
            }
            id = R.id.labelNote;
            AppCompatTextView labelNote = ViewBindings.findChildViewById(rootView, id);
            if (labelNote == null) {
                break missingId;
            }
            id = R.id.withdrawMaxTv;
            AppCompatTextView withdrawMaxTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMaxTv == null) {
                break missingId;
            }
            id = R.id.submitCta;
            MaterialButton submitCta = ViewBindings.findChildViewById(rootView, id);
            if (submitCta == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Many of them share a type,
            // so a swapped pair, say titleTv and balanceLabel, would compile and bind the wrong
            // views.
            return new FragmentWithdrawUsAccountBinding((LinearLayout) rootView, backButton, titleTv, balanceLabel,
                    accountBalance, sbmAccountValueProgress, notEnoughBalance, balanceLayout, amountPrefix,
                    amountInput, withdrawalAmountError, feeTv, offerParent, logoCheck, labelNote, withdrawMaxTv,
                    submitCta);
        }
        // id still holds the last id tried, so the message names the first view missing in lookup
        // order. For example, if amountInput is absent, the message ends with that view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
