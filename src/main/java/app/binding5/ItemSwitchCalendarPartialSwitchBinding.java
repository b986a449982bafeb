/*
 * Binds the item_switch_calendar_partial_switch layout: its LinearLayout root and eleven named
 * views inside it. Callers either inflate the layout through this class or hand an existing root
 * to bind. bind checks that each view exists before any binding is created. It has the same shape
 * as ItemSwitchCalendarHeaderBinding, with the same field names and view types. The two classes
 * share no type beyond ViewBinding, so code written for one cannot be handed the other.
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
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_switch_calendar_partial_switch: the views its callers use, looked up by id. */
public final class ItemSwitchCalendarPartialSwitchBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so a root of any other type never reaches
     * this field through bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Both six-month fields are SwitchCompat here, giving callers the checked state that the
     * LinearLayout fields of the year binding lack.
     */
    @NonNull
    public final SwitchCompat switchCalendarFirstSixMonths;

    @NonNull
    public final SwitchCompat switchCalendarLastSixMonths;

    @NonNull
    public final AppCompatTextView switchCalendarFundName;

    @NonNull
    public final AppCompatTextView switchFundValue;

    @NonNull
    public final AppCompatTextView holdFundValue;

    @NonNull
    public final AppCompatTextView switchCalendarYear;

    @NonNull
    public final AppCompatTextView switchCalendarPartialTitle;

    @NonNull
    public final AppCompatTextView switchCalendarPartialContent;

    @NonNull
    public final AppCompatTextView switchCalendarLTCG;

    @NonNull
    public final AppCompatTextView switchCalendarExitLoad;

    @NonNull
    public final AppCompatTextView switchCalendarSTCG;

    /**
     * Assigns every argument as given; nothing here re-checks the non-null marks, so only bind
     * guarantees them.
     */
    public ItemSwitchCalendarPartialSwitchBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchCalendarFirstSixMonths, @NonNull SwitchCompat switchCalendarLastSixMonths, @NonNull AppCompatTextView switchCalendarFundName, @NonNull AppCompatTextView switchFundValue, @NonNull AppCompatTextView holdFundValue, @NonNull AppCompatTextView switchCalendarYear, @NonNull AppCompatTextView switchCalendarPartialTitle, @NonNull AppCompatTextView switchCalendarPartialContent, @NonNull AppCompatTextView switchCalendarLTCG, @NonNull AppCompatTextView switchCalendarExitLoad, @NonNull AppCompatTextView switchCalendarSTCG) {
        this.rootView = rootView;
        this.switchCalendarFirstSixMonths = switchCalendarFirstSixMonths;
        this.switchCalendarLastSixMonths = switchCalendarLastSixMonths;
        this.switchCalendarFundName = switchCalendarFundName;
        this.switchFundValue = switchFundValue;
        this.holdFundValue = holdFundValue;
        this.switchCalendarYear = switchCalendarYear;
        this.switchCalendarPartialTitle = switchCalendarPartialTitle;
        this.switchCalendarPartialContent = switchCalendarPartialContent;
        this.switchCalendarLTCG = switchCalendarLTCG;
        this.switchCalendarExitLoad = switchCalendarExitLoad;
        this.switchCalendarSTCG = switchCalendarSTCG;
    }

    /**
     * Returns the LinearLayout handed to the constructor, which is the view a caller adds to a
     * container or returns as an item view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving placement of the root entirely to the
     * caller.
     */
    @NonNull
    public static ItemSwitchCalendarPartialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws on addView if attachToParent is true while parent is null; a null parent with false
     * is accepted.
     */
    @NonNull
    public static ItemSwitchCalendarPartialSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.item_switch_calendar_partial_switch is what sets this inflate apart from the
        // header binding's.
        View root = inflater.inflate(R.layout.item_switch_calendar_partial_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind re-checks the freshly inflated tree, so a layout that no longer contains one of
        // these ids fails here at runtime.
        return bind(root);
    }

    @NonNull
    public static ItemSwitchCalendarPartialSwitchBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so it is set before each search rather
        // than after.
        int id;
        // Every lookup below exits this block on null, so the return at its end runs only when
        // none was missing.
        missingId:
        {
            id = R.id.switchCalendarFirstSixMonths;
            // The result is null when no view under rootView has this id, which is the case the
            // check below turns into the error path.
            SwitchCompat switchCalendarFirstSixMonths = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarFirstSixMonths == null) {
                break missingId;
            }
            id = R.id.switchCalendarLastSixMonths;
            SwitchCompat switchCalendarLastSixMonths = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarLastSixMonths == null) {
                break missingId;
            }
            id = R.id.switchCalendarFundName;
            AppCompatTextView switchCalendarFundName = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarFundName == null) {
                break missingId;
            }
            id = R.id.switchFundValue;
            AppCompatTextView switchFundValue = ViewBindings.findChildViewById(rootView, id);
            if (switchFundValue == null) {
                break missingId;
            }
            id = R.id.holdFundValue;
            AppCompatTextView holdFundValue = ViewBindings.findChildViewById(rootView, id);
            if (holdFundValue == null) {
                break missingId;
            }
            id = R.id.switchCalendarYear;
            AppCompatTextView switchCalendarYear = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarYear == null) {
                break missingId;
            }
            id = R.id.switchCalendarPartialTitle;
            AppCompatTextView switchCalendarPartialTitle = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarPartialTitle == null) {
                break missingId;
            }
            id = R.id.switchCalendarPartialContent;
            AppCompatTextView switchCalendarPartialContent = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarPartialContent == null) {
                break missingId;
            }
            id = R.id.switchCalendarLTCG;
            AppCompatTextView switchCalendarLTCG = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarLTCG == null) {
                break missingId;
            }
            id = R.id.switchCalendarExitLoad;
            AppCompatTextView switchCalendarExitLoad = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarExitLoad == null) {
                break missingId;
            }
            id = R.id.switchCalendarSTCG;
            AppCompatTextView switchCalendarSTCG = ViewBindings.findChildViewById(rootView, id);
            if (switchCalendarSTCG == null) {
                break missingId;
            }
            // Passes rootView, cast to LinearLayout, first, followed by the found views in
            // declaration order, matching the constructor's parameter list one for one.
            return new ItemSwitchCalendarPartialSwitchBinding((LinearLayout) rootView, switchCalendarFirstSixMonths, switchCalendarLastSixMonths, switchCalendarFundName, switchFundValue, holdFundValue, switchCalendarYear, switchCalendarPartialTitle, switchCalendarPartialContent, switchCalendarLTCG, switchCalendarExitLoad, switchCalendarSTCG);
        }
        // Runs only after a break; the name is looked up from the id left in place by the failed
        // step.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name, for example a name ending in
        // id/switchCalendarLTCG when that view is the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
