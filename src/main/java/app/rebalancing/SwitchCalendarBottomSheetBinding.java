/*
 * Holds typed references to the views of the switch_calendar_bottom_sheet layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each required view by id in a fixed
 * order and wraps each month row in its own AmountRowBinding. Only then does it construct the
 * binding. The first id that is not found stops the lookups and ends in an exception naming that
 * id, so a constructed binding never holds a missing view.
 */
package app.rebalancing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.AmountRowBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout switch_calendar_bottom_sheet: close button, total switch amount (titleText,
 * id labelSwitchAmount), year, one AmountRowBinding per month and the progress bar. The month rows
 * come in the order of their ids sorted as text: infoRowOne = month1 (January), infoRowTwo to
 * infoRowFour = month10 to month12, infoRowFive to infoRowTwelve = month2 to month9.
 */
public final class SwitchCalendarBottomSheetBinding implements ViewBinding {
    /**
     * The layout's root as passed to bind; bind casts it, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView labelYear;

    /**
     * Each month row is an included layout, exposed through its own AmountRowBinding rather than
     * as a bare View, so its inner views are reachable as fields.
     */
    @NonNull
    public final AmountRowBinding infoRowOne;

    @NonNull
    public final AmountRowBinding infoRowTwo;

    @NonNull
    public final AmountRowBinding infoRowThree;

    @NonNull
    public final AmountRowBinding infoRowFour;

    @NonNull
    public final AmountRowBinding infoRowFive;

    @NonNull
    public final AmountRowBinding infoRowSix;

    @NonNull
    public final AmountRowBinding infoRowSeven;

    @NonNull
    public final AmountRowBinding infoRowEight;

    @NonNull
    public final AmountRowBinding infoRowNine;

    @NonNull
    public final AmountRowBinding infoRowTen;

    @NonNull
    public final AmountRowBinding infoRowEleven;

    @NonNull
    public final AmountRowBinding infoRowTwelve;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only stores views that were already resolved and does no lookups or checks of its own, so a
     * caller other than bind must pass views that belong together.
     */
    public SwitchCalendarBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView labelYear, @NonNull AmountRowBinding infoRowOne, @NonNull AmountRowBinding infoRowTwo, @NonNull AmountRowBinding infoRowThree, @NonNull AmountRowBinding infoRowFour, @NonNull AmountRowBinding infoRowFive, @NonNull AmountRowBinding infoRowSix, @NonNull AmountRowBinding infoRowSeven, @NonNull AmountRowBinding infoRowEight, @NonNull AmountRowBinding infoRowNine, @NonNull AmountRowBinding infoRowTen, @NonNull AmountRowBinding infoRowEleven, @NonNull AmountRowBinding infoRowTwelve, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.labelYear = labelYear;
        this.infoRowOne = infoRowOne;
        this.infoRowTwo = infoRowTwo;
        this.infoRowThree = infoRowThree;
        this.infoRowFour = infoRowFour;
        this.infoRowFive = infoRowFive;
        this.infoRowSix = infoRowSix;
        this.infoRowSeven = infoRowSeven;
        this.infoRowEight = infoRowEight;
        this.infoRowNine = infoRowNine;
        this.infoRowTen = infoRowTen;
        this.infoRowEleven = infoRowEleven;
        this.infoRowTwelve = infoRowTwelve;
        this.progressBar = progressBar;
    }

    /**
     * Satisfies ViewBinding with the root given to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any parent
     * and the view is not attached.
     */
    @NonNull
    public static SwitchCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root itself (with true, inflate would return the parent); attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.switch_calendar_bottom_sheet, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being looked up, so when a lookup returns null, the code after the
     * block can name exactly that id.
     */
    @NonNull
    public static SwitchCalendarBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: break missingId jumps past the return to the exception, while a
        // completed chain of lookups returns from inside the block.
        missingId:
        {
            // findChildViewById searches the root's descendants, not the root itself, so none of
            // these ids may sit on the root view.
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.labelSwitchAmount;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.labelYear;
            AppCompatTextView labelYear = ViewBindings.findChildViewById(rootView, id);
            if (labelYear == null) {
                break missingId;
            }
            id = R.id.month1;
            View infoRowOneView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowOneView == null) {
                break missingId;
            }
            // The row is wrapped only after its null check, so AmountRowBinding.bind always
            // receives a view that was found.
            AmountRowBinding infoRowOne = AmountRowBinding.bind(infoRowOneView);
            // Lookups stop at the first missing id, so with both month10 and month2 absent the
            // error names month10, which is checked first.
            id = R.id.month10;
            View infoRowTwoView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowTwoView == null) {
                break missingId;
            }
            AmountRowBinding infoRowTwo = AmountRowBinding.bind(infoRowTwoView);
            id = R.id.month11;
            View infoRowThreeView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowThreeView == null) {
                break missingId;
            }
            AmountRowBinding infoRowThree = AmountRowBinding.bind(infoRowThreeView);
            id = R.id.month12;
            View infoRowFourView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowFourView == null) {
                break missingId;
            }
            AmountRowBinding infoRowFour = AmountRowBinding.bind(infoRowFourView);
            id = R.id.month2;
            View infoRowFiveView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowFiveView == null) {
                break missingId;
            }
            AmountRowBinding infoRowFive = AmountRowBinding.bind(infoRowFiveView);
            id = R.id.month3;
            View infoRowSixView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowSixView == null) {
                break missingId;
            }
            AmountRowBinding infoRowSix = AmountRowBinding.bind(infoRowSixView);
            id = R.id.month4;
            View infoRowSevenView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowSevenView == null) {
                break missingId;
            }
            AmountRowBinding infoRowSeven = AmountRowBinding.bind(infoRowSevenView);
            id = R.id.month5;
            View infoRowEightView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowEightView == null) {
                break missingId;
            }
            AmountRowBinding infoRowEight = AmountRowBinding.bind(infoRowEightView);
            id = R.id.month6;
            View infoRowNineView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowNineView == null) {
                break missingId;
            }
            AmountRowBinding infoRowNine = AmountRowBinding.bind(infoRowNineView);
            id = R.id.month7;
            View infoRowTenView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowTenView == null) {
                break missingId;
            }
            AmountRowBinding infoRowTen = AmountRowBinding.bind(infoRowTenView);
            id = R.id.month8;
            View infoRowElevenView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowElevenView == null) {
                break missingId;
            }
            AmountRowBinding infoRowEleven = AmountRowBinding.bind(infoRowElevenView);
            id = R.id.month9;
            View infoRowTwelveView = ViewBindings.findChildViewById(rootView, id);
            if (infoRowTwelveView == null) {
                break missingId;
            }
            AmountRowBinding infoRowTwelve = AmountRowBinding.bind(infoRowTwelveView);
            // The progress bar is the last lookup, so the exception names it only when every month
            // row was found.
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // All sixteen child views are found at this point; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new SwitchCalendarBottomSheetBinding((ConstraintLayout) rootView, closeButton, titleText, labelYear, infoRowOne, infoRowTwo, infoRowThree, infoRowFour, infoRowFive, infoRowSix, infoRowSeven, infoRowEight, infoRowNine, infoRowTen, infoRowEleven, infoRowTwelve, progressBar);
        }
        // Reached only through a break; getResourceName gives the full name in the form
        // package:id/entry, e.g. one ending in id/month3 when month3 was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Any layout lacking a required id therefore fails here, at bind time, rather than on the
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
