/*
 * Holds the views of the calculator_bottom_sheet layout: a close icon, several value labels, an
 * amount SeekBar, a tax SwitchCompat and the two labels beside it. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves twelve child ids one after
 * another and returns a binding only when all are present; otherwise it throws with the resource
 * name of the first absent id. Callers then keep this object, wire listeners on the seek bar and
 * switch through its fields, and write results into the value labels.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout calculator_bottom_sheet: the views its callers use, looked up by id. */
public final class CalculatorBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView paymentFrequencyValue;

    @NonNull
    public final AppCompatTextView investmentPeriodValue;

    @NonNull
    public final SeekBar investmentAmountSeekBar;

    @NonNull
    public final AppCompatTextView investmentAmountEditText;

    @NonNull
    public final SwitchCompat taxSwitch;

    @NonNull
    public final AppCompatTextView amountReceivedValue;

    @NonNull
    public final AppCompatTextView interestGainValue;

    @NonNull
    public final AppCompatTextView capitalGainValue;

    @NonNull
    public final AppCompatTextView cagrValue;

    /** The labels either side of the tax switch: the one the switch selects, and the other. */
    @NonNull
    public final AppCompatTextView selectedOption;

    @NonNull
    public final AppCompatTextView otherOption;

    /**
     * Plain assignment of the thirteen views in parameter order. Nothing is looked up or verified
     * here; that work belongs to bind, which is the usual way to obtain an instance.
     */
    public CalculatorBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView paymentFrequencyValue, @NonNull AppCompatTextView investmentPeriodValue, @NonNull SeekBar investmentAmountSeekBar, @NonNull AppCompatTextView investmentAmountEditText, @NonNull SwitchCompat taxSwitch, @NonNull AppCompatTextView amountReceivedValue, @NonNull AppCompatTextView interestGainValue, @NonNull AppCompatTextView capitalGainValue, @NonNull AppCompatTextView cagrValue, @NonNull AppCompatTextView selectedOption, @NonNull AppCompatTextView otherOption) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.paymentFrequencyValue = paymentFrequencyValue;
        this.investmentPeriodValue = investmentPeriodValue;
        this.investmentAmountSeekBar = investmentAmountSeekBar;
        this.investmentAmountEditText = investmentAmountEditText;
        this.taxSwitch = taxSwitch;
        this.amountReceivedValue = amountReceivedValue;
        this.interestGainValue = interestGainValue;
        this.capitalGainValue = capitalGainValue;
        this.cagrValue = cagrValue;
        this.selectedOption = selectedOption;
        this.otherOption = otherOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, the view a caller sets as the sheet's
        // content.
        return rootView;
    }

    @NonNull
    public static CalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // parent layout params apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the inflater returns the layout root
        // itself. Attaching is done by hand below so that bind still receives that root and not
        // the parent.
        View root = inflater.inflate(R.layout.calculator_bottom_sheet, parent, false);
        // Needs a non-null parent when true; a null parent here ends in a NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup shares this exit: breaking out leaves the failing id in id, jumps past the
        // return and reaches the exception code after the block.
        missingId:
        {
            // ViewBindings.findChildViewById searches below rootView for the id. The order of
            // these steps decides which id is named when more than one is missing; for example, if
            // both taxSwitch and cagrValue were absent, the message would name taxSwitch, because
            // it is checked first.
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.paymentFrequencyValue;
            AppCompatTextView paymentFrequencyValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentFrequencyValue == null) {
                break missingId;
            }
            id = R.id.investmentPeriodValue;
            AppCompatTextView investmentPeriodValue = ViewBindings.findChildViewById(rootView, id);
            if (investmentPeriodValue == null) {
                break missingId;
            }
            id = R.id.investmentAmountSeekBar;
            SeekBar investmentAmountSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountSeekBar == null) {
                break missingId;
            }
            id = R.id.investmentAmountEditText;
            AppCompatTextView investmentAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountEditText == null) {
                break missingId;
            }
            id = R.id.taxSwitch;
            SwitchCompat taxSwitch = ViewBindings.findChildViewById(rootView, id);
            if (taxSwitch == null) {
                break missingId;
            }
            id = R.id.amountReceivedValue;
            AppCompatTextView amountReceivedValue = ViewBindings.findChildViewById(rootView, id);
            if (amountReceivedValue == null) {
                break missingId;
            }
            id = R.id.interestGainValue;
            AppCompatTextView interestGainValue = ViewBindings.findChildViewById(rootView, id);
            if (interestGainValue == null) {
                break missingId;
            }
            id = R.id.capitalGainValue;
            AppCompatTextView capitalGainValue = ViewBindings.findChildViewById(rootView, id);
            if (capitalGainValue == null) {
                break missingId;
            }
            id = R.id.cagrValue;
            AppCompatTextView cagrValue = ViewBindings.findChildViewById(rootView, id);
            if (cagrValue == null) {
                break missingId;
            }
            id = R.id.selectedOption;
            AppCompatTextView selectedOption = ViewBindings.findChildViewById(rootView, id);
            if (selectedOption == null) {
                break missingId;
            }
            id = R.id.otherOption;
            AppCompatTextView otherOption = ViewBindings.findChildViewById(rootView, id);
            if (otherOption == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed. The cast of rootView throws a
            // ClassCastException if the layout's root is not a LinearLayout.
            return new CalculatorBottomSheetBinding((LinearLayout) rootView, imageClose, paymentFrequencyValue, investmentPeriodValue, investmentAmountSeekBar, investmentAmountEditText, taxSwitch, amountReceivedValue, interestGainValue, capitalGainValue, cagrValue, selectedOption, otherOption);
        }
        // Converts the failing id into its full resource name for the message; getResourceName
        // needs id to still hold the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
