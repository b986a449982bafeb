/*
 * Holds typed references to the LinearLayout root of item_rebalance_tax and thirteen views inside
 * it, so callers need no id lookups of their own. Either inflate overload builds the layout and
 * hands its root to bind. bind finds each child by id and calls the constructor only after every
 * lookup succeeds. bind can also be given a view tree inflated elsewhere. All fields are final and
 * set once, so a binding describes one view tree for its whole life. A missing view makes bind
 * throw rather than return a binding with a null field.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.chip.Chip;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_rebalance_tax: the views its callers use, looked up by id. */
public final class ItemRebalanceTaxBinding implements ViewBinding {
    /**
     * Always a LinearLayout when built through bind, because bind casts the view it is given to
     * that type before calling the constructor.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast; topMargin and
     * alternateFunds are held the same way.
     */
    @NonNull
    public final View whatsThis;

    @NonNull
    public final SwitchCompat switchCalendar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Chip chipCheckbox;

    @NonNull
    public final AppCompatTextView chipLabel;

    @NonNull
    public final SwitchCompat switchToRow;

    @NonNull
    public final LinearLayout projectionRoot;

    @NonNull
    public final View topMargin;

    @NonNull
    public final View alternateFunds;

    @NonNull
    public final AppCompatTextView longTermGain;

    @NonNull
    public final AppCompatTextView longTermGainTax;

    @NonNull
    public final AppCompatTextView shortTermGain;

    @NonNull
    public final AppCompatTextView shortTermGainTax;

    /**
     * Stores each argument without checking it. bind is the path that guarantees every view was
     * found, so a direct caller must supply the right non-null views itself.
     */
    public ItemRebalanceTaxBinding(@NonNull LinearLayout rootView, @NonNull View whatsThis, @NonNull SwitchCompat switchCalendar, @NonNull LinearLayout container, @NonNull Chip chipCheckbox, @NonNull AppCompatTextView chipLabel, @NonNull SwitchCompat switchToRow, @NonNull LinearLayout projectionRoot, @NonNull View topMargin, @NonNull View alternateFunds, @NonNull AppCompatTextView longTermGain, @NonNull AppCompatTextView longTermGainTax, @NonNull AppCompatTextView shortTermGain, @NonNull AppCompatTextView shortTermGainTax) {
        this.rootView = rootView;
        this.whatsThis = whatsThis;
        this.switchCalendar = switchCalendar;
        this.container = container;
        this.chipCheckbox = chipCheckbox;
        this.chipLabel = chipLabel;
        this.switchToRow = switchToRow;
        this.projectionRoot = projectionRoot;
        this.topMargin = topMargin;
        this.alternateFunds = alternateFunds;
        this.longTermGain = longTermGain;
        this.longTermGainTax = longTermGainTax;
        this.shortTermGain = shortTermGain;
        this.shortTermGainTax = shortTermGainTax;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add it.
     */
    @NonNull
    public static ItemRebalanceTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemRebalanceTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which is what bind needs. A non-null parent still supplies layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_rebalance_tax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRebalanceTaxBinding bind(@NonNull View rootView) {
        // Holds the id being searched for at each step, so after a break it still names the view
        // that was not found.
        int id;
        // Each lookup breaks out of this labeled block on its first null, which skips the
        // constructor call at its end. Only when all thirteen views are found does the method
        // return from inside the block.
        missingId:
        {
            id = R.id.whatsThis;
            // findChildViewById searches the views under rootView rather than rootView itself. Its
            // generic result is assigned straight to the declared view type, and a view of another
            // type fails here with ClassCastException.
            View whatsThis = ViewBindings.findChildViewById(rootView, id);
            if (whatsThis == null) {
                break missingId;
            }
            id = R.id.switchCalendar;
            SwitchCompat switchCalendar = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendar == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.chipCheckbox;
            Chip chipCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (chipCheckbox == null) {
                break missingId;
            }
            id = R.id.chipLabel;
            AppCompatTextView chipLabel = ViewBindings.findChildViewById(rootView, id);
            if (chipLabel == null) {
                break missingId;
            }
            id = R.id.switchToRow;
            SwitchCompat switchToRow = ViewBindings.findChildViewById(rootView, id);
            if (switchToRow == null) {
                break missingId;
            }
            id = R.id.projectionRoot;
            LinearLayout projectionRoot = ViewBindings.findChildViewById(rootView, id);
            if (projectionRoot == null) {
                break missingId;
            }
            id = R.id.topMargin;
            View topMargin = ViewBindings.findChildViewById(rootView, id);
            if (topMargin == null) {
                break missingId;
            }
            id = R.id.alternateFunds;
            View alternateFunds = ViewBindings.findChildViewById(rootView, id);
            if (alternateFunds == null) {
                break missingId;
            }
            id = R.id.longTermGain;
            AppCompatTextView longTermGain = ViewBindings.findChildViewById(rootView, id);
            if (longTermGain == null) {
                break missingId;
            }
            id = R.id.longTermGainTax;
            AppCompatTextView longTermGainTax = ViewBindings.findChildViewById(rootView, id);
            if (longTermGainTax == null) {
                break missingId;
            }
            id = R.id.shortTermGain;
            AppCompatTextView shortTermGain = ViewBindings.findChildViewById(rootView, id);
            if (shortTermGain == null) {
                break missingId;
            }
            id = R.id.shortTermGainTax;
            AppCompatTextView shortTermGainTax = ViewBindings.findChildViewById(rootView, id);
            if (shortTermGainTax == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new ItemRebalanceTaxBinding((LinearLayout) rootView, whatsThis, switchCalendar, container, chipCheckbox, chipLabel, switchToRow, projectionRoot, topMargin, alternateFunds, longTermGain, longTermGainTax, shortTermGain, shortTermGainTax);
        }
        // Reached only through a break. It turns the last id tried into its resource name, of the
        // form package:id/chipLabel. Lookups stop at the first gap, so only that one view is
        // reported even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
