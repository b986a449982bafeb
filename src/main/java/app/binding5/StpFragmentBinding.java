/*
 * Holds typed, final references to the views of the stp_fragment tree, so callers can read and
 * update them without repeated id lookups. One of these references is a nested EmptyStateBinding
 * for an included sub-layout. Both inflate overloads funnel into bind, which looks up each
 * required child in a fixed order and builds the binding only if every one is found. The first id
 * that cannot be found stops the walk and is reported by name in a NullPointerException. Every
 * field is set once in the constructor, so a binding keeps pointing at the tree it was bound to.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import app.binding5.EmptyStateBinding;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.views.CenterRupeeInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import widgets3.InputFileWidgetView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stp_fragment: the views its callers use, looked up by id. */
public final class StpFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree. getRoot hands it out, and bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for an included layout. Its own views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final EmptyStateBinding normalUnsupportedView;

    /**
     * A ConstraintLayout Group draws nothing itself. Visibility set on it is carried to the views
     * it lists by id, so toggling this field shows or hides that whole set at once.
     */
    @NonNull
    public final Group activeGroup;

    @NonNull
    public final AppCompatImageView benefit1Icon;

    @NonNull
    public final AppCompatImageView benefit2Icon;

    @NonNull
    public final AppCompatImageView benefit3Icon;

    @NonNull
    public final AppCompatTextView normalInvestmentLabel;

    @NonNull
    public final com.raltanex.common.customview.rupeeInputViews.RupeeInput normalInput;

    @NonNull
    public final AppCompatTextView labelFrequency;

    @NonNull
    public final AppCompatTextView labelInstallmentNo;

    @NonNull
    public final AppCompatTextView installmentNo;

    /**
     * weekly, monthly and quarterly are typed as plain View, so callers get only View methods on
     * them unless they cast.
     */
    @NonNull
    public final View weekly;

    @NonNull
    public final View monthly;

    @NonNull
    public final View quarterly;

    /**
     * A RadioGroup keeps at most one of its RadioButton children checked at a time.
     */
    @NonNull
    public final RadioGroup frequencyGroup;

    @NonNull
    public final AppCompatTextView labelStartDate;

    @NonNull
    public final AppCompatTextView startDate;

    @NonNull
    public final AppCompatTextView recurringLabel;

    @NonNull
    public final AppCompatTextView recurringValue;

    @NonNull
    public final AppCompatTextView frequencySelected;

    @NonNull
    public final AppCompatTextView benefit1Tv;

    @NonNull
    public final AppCompatTextView benefit2Tv;

    @NonNull
    public final AppCompatTextView benefit3Tv;

    @NonNull
    public final AppCompatTextView benefit4Tv;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final AppCompatTextView startDateText;

    @NonNull
    public final AppCompatTextView transferCountText;

    @NonNull
    public final CenterRupeeInputLayout amountView;

    @NonNull
    public final AppCompatTextView transferAmountText;

    @NonNull
    public final MaterialButton incrementButton;

    @NonNull
    public final MaterialButton decrementButton;

    @NonNull
    public final AppCompatTextView frequencyText;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final MaterialButton increaseButton;

    @NonNull
    public final MaterialButton decreaseButton;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * Stores each view as given, without checks. bind passes only non-null views. Several
     * parameters share a type, so arguments must follow this exact order: a swapped pair would
     * still compile but wire the wrong views.
     */
    public StpFragmentBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateBinding normalUnsupportedView, @NonNull Group activeGroup, @NonNull AppCompatImageView benefit1Icon, @NonNull AppCompatImageView benefit2Icon, @NonNull AppCompatImageView benefit3Icon, @NonNull AppCompatTextView normalInvestmentLabel, @NonNull com.raltanex.common.customview.rupeeInputViews.RupeeInput normalInput, @NonNull AppCompatTextView labelFrequency, @NonNull AppCompatTextView labelInstallmentNo, @NonNull AppCompatTextView installmentNo, @NonNull View weekly, @NonNull View monthly, @NonNull View quarterly, @NonNull RadioGroup frequencyGroup, @NonNull AppCompatTextView labelStartDate, @NonNull AppCompatTextView startDate, @NonNull AppCompatTextView recurringLabel, @NonNull AppCompatTextView recurringValue, @NonNull AppCompatTextView frequencySelected, @NonNull AppCompatTextView benefit1Tv, @NonNull AppCompatTextView benefit2Tv, @NonNull AppCompatTextView benefit3Tv, @NonNull AppCompatTextView benefit4Tv, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, @NonNull AppCompatTextView startDateText, @NonNull AppCompatTextView transferCountText, @NonNull CenterRupeeInputLayout amountView, @NonNull AppCompatTextView transferAmountText, @NonNull MaterialButton incrementButton, @NonNull MaterialButton decrementButton, @NonNull AppCompatTextView frequencyText, @NonNull AppCompatEditText amountInput, @NonNull MaterialButton increaseButton, @NonNull MaterialButton decreaseButton, @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.normalUnsupportedView = normalUnsupportedView;
        this.activeGroup = activeGroup;
        this.benefit1Icon = benefit1Icon;
        this.benefit2Icon = benefit2Icon;
        this.benefit3Icon = benefit3Icon;
        this.normalInvestmentLabel = normalInvestmentLabel;
        this.normalInput = normalInput;
        this.labelFrequency = labelFrequency;
        this.labelInstallmentNo = labelInstallmentNo;
        this.installmentNo = installmentNo;
        this.weekly = weekly;
        this.monthly = monthly;
        this.quarterly = quarterly;
        this.frequencyGroup = frequencyGroup;
        this.labelStartDate = labelStartDate;
        this.startDate = startDate;
        this.recurringLabel = recurringLabel;
        this.recurringValue = recurringValue;
        this.frequencySelected = frequencySelected;
        this.benefit1Tv = benefit1Tv;
        this.benefit2Tv = benefit2Tv;
        this.benefit3Tv = benefit3Tv;
        this.benefit4Tv = benefit4Tv;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.startDateText = startDateText;
        this.transferCountText = transferCountText;
        this.amountView = amountView;
        this.transferAmountText = transferAmountText;
        this.incrementButton = incrementButton;
        this.decrementButton = decrementButton;
        this.frequencyText = frequencyText;
        this.amountInput = amountInput;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.switchView = switchView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for no parent and no attach. With a null parent the root's layout_ attributes are
     * not turned into LayoutParams, so the caller supplies them when adding the view.
     */
    @NonNull
    public static StpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only supplies layout params and
        // the addView below does the attach. A true attachToParent needs a non-null parent. The
        // binding's root is the inflated view, not parent.
        View root = inflater.inflate(R.layout.stp_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StpFragmentBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress. It is read only after a failed lookup
        // breaks out of the block.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw below. If every lookup succeeds, control falls through to the constructor
        // call.
        missingId:
        {
            id = R.id.normalUnsupportedView;
            // The include is found as a plain View first, so a missing include is reported by its
            // own id before EmptyStateBinding.bind ever sees it.
            View normalUnsupportedViewView = ViewBindings.findChildViewById(rootView, id);
            if (normalUnsupportedViewView == null) {
                break missingId;
            }
            // Builds the nested binding from the include's root. Any exception
            // EmptyStateBinding.bind throws propagates out of this method unchanged, bypassing the
            // missing-id message here.
            EmptyStateBinding normalUnsupportedView = EmptyStateBinding.bind(normalUnsupportedViewView);
            id = R.id.activeGroup;
            // Each lookup assigns to a typed local. If the view under an id has another class, the
            // assignment throws ClassCastException instead of breaking out.
            Group activeGroup = ViewBindings.findChildViewById(rootView, id);
            if (activeGroup == null) {
                break missingId;
            }
            id = R.id.benefit1Icon;
            AppCompatImageView benefit1Icon = ViewBindings.findChildViewById(rootView, id);
            if (benefit1Icon == null) {
                break missingId;
            }
            id = R.id.benefit2Icon;
            AppCompatImageView benefit2Icon = ViewBindings.findChildViewById(rootView, id);
            if (benefit2Icon == null) {
                break missingId;
            }
            id = R.id.benefit3Icon;
            AppCompatImageView benefit3Icon = ViewBindings.findChildViewById(rootView, id);
            if (benefit3Icon == null) {
                break missingId;
            }
            id = R.id.normalInvestmentLabel;
            AppCompatTextView normalInvestmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (normalInvestmentLabel == null) {
                break missingId;
            }
            id = R.id.normalInput;
            com.raltanex.common.customview.rupeeInputViews.RupeeInput normalInput = ViewBindings.findChildViewById(rootView, id);
            if (normalInput == null) {
                break missingId;
            }
            id = R.id.labelFrequency;
            AppCompatTextView labelFrequency = ViewBindings.findChildViewById(rootView, id);
            if (labelFrequency == null) {
                break missingId;
            }
            id = R.id.labelInstallmentNo;
            AppCompatTextView labelInstallmentNo = ViewBindings.findChildViewById(rootView, id);
            if (labelInstallmentNo == null) {
                break missingId;
            }
            id = R.id.installmentNo;
            AppCompatTextView installmentNo = ViewBindings.findChildViewById(rootView, id);
            if (installmentNo == null) {
                break missingId;
            }
            id = R.id.weekly;
            // Lookups follow the constructor's parameter order, so the reported id is the earliest
            // missing one in that order. With weekly and monthly both absent, the message names
            // weekly.
            View weekly = ViewBindings.findChildViewById(rootView, id);
            if (weekly == null) {
                break missingId;
            }
            id = R.id.monthly;
            View monthly = ViewBindings.findChildViewById(rootView, id);
            if (monthly == null) {
                break missingId;
            }
            id = R.id.quarterly;
            View quarterly = ViewBindings.findChildViewById(rootView, id);
            if (quarterly == null) {
                break missingId;
            }
            id = R.id.frequencyGroup;
            RadioGroup frequencyGroup = ViewBindings.findChildViewById(rootView, id);
            if (frequencyGroup == null) {
                break missingId;
            }
            id = R.id.labelStartDate;
            AppCompatTextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
            if (labelStartDate == null) {
                break missingId;
            }
            id = R.id.startDate;
            AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.recurringLabel;
            AppCompatTextView recurringLabel = ViewBindings.findChildViewById(rootView, id);
            if (recurringLabel == null) {
                break missingId;
            }
            id = R.id.recurringValue;
            AppCompatTextView recurringValue = ViewBindings.findChildViewById(rootView, id);
            if (recurringValue == null) {
                break missingId;
            }
            id = R.id.frequencySelected;
            AppCompatTextView frequencySelected = ViewBindings.findChildViewById(rootView, id);
            if (frequencySelected == null) {
                break missingId;
            }
            id = R.id.benefit1Tv;
            AppCompatTextView benefit1Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit1Tv == null) {
                break missingId;
            }
            id = R.id.benefit2Tv;
            AppCompatTextView benefit2Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit2Tv == null) {
                break missingId;
            }
            id = R.id.benefit3Tv;
            AppCompatTextView benefit3Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit3Tv == null) {
                break missingId;
            }
            id = R.id.benefit4Tv;
            AppCompatTextView benefit4Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit4Tv == null) {
                break missingId;
            }
            id = R.id.positiveButton;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.negativeButton;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            id = R.id.startDateText;
            AppCompatTextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }
            id = R.id.transferCountText;
            AppCompatTextView transferCountText = ViewBindings.findChildViewById(rootView, id);
            if (transferCountText == null) {
                break missingId;
            }
            id = R.id.amountView;
            CenterRupeeInputLayout amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }
            id = R.id.transferAmountText;
            AppCompatTextView transferAmountText = ViewBindings.findChildViewById(rootView, id);
            if (transferAmountText == null) {
                break missingId;
            }
            id = R.id.incrementButton;
            MaterialButton incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }
            id = R.id.decrementButton;
            MaterialButton decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }
            id = R.id.frequencyText;
            AppCompatTextView frequencyText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyText == null) {
                break missingId;
            }
            id = R.id.amountInput;
            AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            MaterialButton increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.decreaseButton;
            MaterialButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.switchView;
            // This is the final lookup. Once past it, every local is non-null, which matches the
            // @NonNull annotations on the fields.
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new StpFragmentBinding((LinearLayout) rootView, normalUnsupportedView, activeGroup, benefit1Icon, benefit2Icon, benefit3Icon, normalInvestmentLabel, normalInput, labelFrequency, labelInstallmentNo, installmentNo, weekly, monthly, quarterly, frequencyGroup, labelStartDate, startDate, recurringLabel, recurringValue, frequencySelected, benefit1Tv, benefit2Tv, benefit3Tv, benefit4Tv, positiveButton, negativeButton, startDateText, transferCountText, amountView, transferAmountText, incrementButton, decrementButton, frequencyText, amountInput, increaseButton, decreaseButton, switchView);
        }
        // getResourceName returns the package:type/entry form, such as package:id/weekly, so the
        // message names the missing view by the id used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding a tree of some other layout reaches this throw at its first missing id in lookup
        // order, not at a later one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
