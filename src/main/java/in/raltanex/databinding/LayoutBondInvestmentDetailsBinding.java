/*
 * Wraps layout_bond_investment_details: a LinearLayout root holding eight groups and a calculator
 * LinearLayout. Each group has a LinearLayout, a value TextView, a description TextView and an
 * ImageView, and every group but the first also has a plain View. inflate builds the tree and
 * passes it to bind, which looks up all forty children in field order and returns the binding only
 * when every lookup succeeds. The first failed lookup stops the search and raises a
 * NullPointerException naming that id. The constructor takes the views by position, so its
 * parameter order, the field order and bind's argument list must stay aligned.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bond_investment_details: the bond investment detail rows, each with its info icon and description, looked up by id. */
public final class LayoutBondInvestmentDetailsBinding implements ViewBinding {
    /**
     * The same object bind received and cast. getRoot returns it, so callers attach this root
     * rather than any child field.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * First of the eight groups, each made of a LinearLayout, a value TextView, a description
     * TextView and an ImageView. natureOfBonds is the only group with no Div field.
     */
    @NonNull
    public final LinearLayout natureOfBondsLayout;

    /**
     * Value and Description of one group share the TextView type, so the compiler cannot catch the
     * two being swapped in the constructor call.
     */
    @NonNull
    public final TextView natureOfBondsValue;

    @NonNull
    public final TextView natureOfBondsDescription;

    /**
     * Required like every other field: a layout variant that drops this image fails bind even when
     * the rest of the group is present.
     */
    @NonNull
    public final ImageView natureOfBondsImage;

    /**
     * Declared as a plain View, so bind accepts any view class found under this id and callers
     * only get View methods on it.
     */
    @NonNull
    public final View couponRateDiv;

    /**
     * Typed as LinearLayout. A different view class under this id makes the assignment in bind
     * throw ClassCastException instead of returning null.
     */
    @NonNull
    public final LinearLayout couponRateLayout;

    @NonNull
    public final TextView couponRateValue;

    @NonNull
    public final TextView couponRateDescription;

    @NonNull
    public final ImageView couponRateImage;

    /**
     * Second of the seven Div fields. Like the others, it takes part in the same all-or-nothing
     * check as the group it precedes in field order.
     */
    @NonNull
    public final View tenureDiv;

    @NonNull
    public final LinearLayout tenureLayout;

    @NonNull
    public final TextView tenureValue;

    @NonNull
    public final TextView tenureDescription;

    @NonNull
    public final ImageView tenureImage;

    /**
     * As with every Div, no class check applies here, so only a missing id can make bind fail on
     * this field.
     */
    @NonNull
    public final View couponStructureDiv;

    @NonNull
    public final LinearLayout couponStructureLayout;

    /**
     * Found by id anywhere below the root's children, so it does not have to be a direct child of
     * the root.
     */
    @NonNull
    public final TextView couponStructureValue;

    @NonNull
    public final TextView couponStructureDescription;

    @NonNull
    public final ImageView couponStructureImage;

    /**
     * The paymentTerm group is fifth in field order, and its Div is the twentieth lookup in bind.
     */
    @NonNull
    public final View paymentTermDiv;

    @NonNull
    public final LinearLayout paymentTermLayout;

    @NonNull
    public final TextView paymentTermValue;

    @NonNull
    public final TextView paymentTermDescription;

    @NonNull
    public final ImageView paymentTermImage;

    /**
     * nextPaymentDate is the sixth group. Its five views follow the paymentTerm group both here
     * and in bind.
     */
    @NonNull
    public final View nextPaymentDateDiv;

    @NonNull
    public final LinearLayout nextPaymentDateLayout;

    @NonNull
    public final TextView nextPaymentDateValue;

    @NonNull
    public final TextView nextPaymentDateDescription;

    @NonNull
    public final ImageView nextPaymentDateImage;

    /**
     * issueDate and maturityDate, the last two groups, have the same five-view shape as every
     * group after natureOfBonds.
     */
    @NonNull
    public final View issueDateDiv;

    @NonNull
    public final LinearLayout issueDateLayout;

    @NonNull
    public final TextView issueDateValue;

    @NonNull
    public final TextView issueDateDescription;

    @NonNull
    public final ImageView issueDateImage;

    @NonNull
    public final View maturityDateDiv;

    @NonNull
    public final LinearLayout maturityDateLayout;

    @NonNull
    public final TextView maturityDateValue;

    @NonNull
    public final TextView maturityDateDescription;

    @NonNull
    public final ImageView maturityDateImage;

    /**
     * Sits outside the eight groups, with no Value, Description, Image or Div of its own. bind
     * looks it up last, as the fortieth child.
     */
    @NonNull
    public final LinearLayout layoutCalculator;

    public LayoutBondInvestmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout natureOfBondsLayout, @NonNull TextView natureOfBondsValue, @NonNull TextView natureOfBondsDescription, @NonNull ImageView natureOfBondsImage, @NonNull View couponRateDiv, @NonNull LinearLayout couponRateLayout, @NonNull TextView couponRateValue, @NonNull TextView couponRateDescription, @NonNull ImageView couponRateImage, @NonNull View tenureDiv, @NonNull LinearLayout tenureLayout, @NonNull TextView tenureValue, @NonNull TextView tenureDescription, @NonNull ImageView tenureImage, @NonNull View couponStructureDiv, @NonNull LinearLayout couponStructureLayout, @NonNull TextView couponStructureValue, @NonNull TextView couponStructureDescription, @NonNull ImageView couponStructureImage, @NonNull View paymentTermDiv, @NonNull LinearLayout paymentTermLayout, @NonNull TextView paymentTermValue, @NonNull TextView paymentTermDescription, @NonNull ImageView paymentTermImage, @NonNull View nextPaymentDateDiv, @NonNull LinearLayout nextPaymentDateLayout, @NonNull TextView nextPaymentDateValue, @NonNull TextView nextPaymentDateDescription, @NonNull ImageView nextPaymentDateImage, @NonNull View issueDateDiv, @NonNull LinearLayout issueDateLayout, @NonNull TextView issueDateValue, @NonNull TextView issueDateDescription, @NonNull ImageView issueDateImage, @NonNull View maturityDateDiv, @NonNull LinearLayout maturityDateLayout, @NonNull TextView maturityDateValue, @NonNull TextView maturityDateDescription, @NonNull ImageView maturityDateImage, @NonNull LinearLayout layoutCalculator) {
        this.rootView = rootView;
        this.natureOfBondsLayout = natureOfBondsLayout;
        this.natureOfBondsValue = natureOfBondsValue;
        this.natureOfBondsDescription = natureOfBondsDescription;
        this.natureOfBondsImage = natureOfBondsImage;
        this.couponRateDiv = couponRateDiv;
        this.couponRateLayout = couponRateLayout;
        this.couponRateValue = couponRateValue;
        this.couponRateDescription = couponRateDescription;
        this.couponRateImage = couponRateImage;
        this.tenureDiv = tenureDiv;
        this.tenureLayout = tenureLayout;
        this.tenureValue = tenureValue;
        this.tenureDescription = tenureDescription;
        this.tenureImage = tenureImage;
        this.couponStructureDiv = couponStructureDiv;
        this.couponStructureLayout = couponStructureLayout;
        this.couponStructureValue = couponStructureValue;
        this.couponStructureDescription = couponStructureDescription;
        this.couponStructureImage = couponStructureImage;
        this.paymentTermDiv = paymentTermDiv;
        this.paymentTermLayout = paymentTermLayout;
        this.paymentTermValue = paymentTermValue;
        this.paymentTermDescription = paymentTermDescription;
        this.paymentTermImage = paymentTermImage;
        this.nextPaymentDateDiv = nextPaymentDateDiv;
        this.nextPaymentDateLayout = nextPaymentDateLayout;
        this.nextPaymentDateValue = nextPaymentDateValue;
        this.nextPaymentDateDescription = nextPaymentDateDescription;
        this.nextPaymentDateImage = nextPaymentDateImage;
        this.issueDateDiv = issueDateDiv;
        this.issueDateLayout = issueDateLayout;
        this.issueDateValue = issueDateValue;
        this.issueDateDescription = issueDateDescription;
        this.issueDateImage = issueDateImage;
        this.maturityDateDiv = maturityDateDiv;
        this.maturityDateLayout = maturityDateLayout;
        this.maturityDateValue = maturityDateValue;
        this.maturityDateDescription = maturityDateDescription;
        this.maturityDateImage = maturityDateImage;
        this.layoutCalculator = layoutCalculator;
    }

    /**
     * Narrows ViewBinding's View return to LinearLayout, so callers need no cast to use the root
     * as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to root while false keeps it detached. addView then attaches
        // it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bond_investment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        // Any break leaves this block and skips the return. The block cannot fall through, because
        // it ends in that return.
        missingId:
        {
            // Lookups run group by group in field order: the Div first where one exists, then
            // Layout, Value, Description and Image. The first null ends the search.
            id = R.id.natureOfBondsLayout;
            LinearLayout natureOfBondsLayout = ViewBindings.findChildViewById(rootView, id);
            if (natureOfBondsLayout == null) {
                break missingId;
            }
            id = R.id.natureOfBondsValue;
            TextView natureOfBondsValue = ViewBindings.findChildViewById(rootView, id);
            if (natureOfBondsValue == null) {
                break missingId;
            }
            id = R.id.natureOfBondsDescription;
            TextView natureOfBondsDescription = ViewBindings.findChildViewById(rootView, id);
            if (natureOfBondsDescription == null) {
                break missingId;
            }
            id = R.id.natureOfBondsImage;
            ImageView natureOfBondsImage = ViewBindings.findChildViewById(rootView, id);
            if (natureOfBondsImage == null) {
                break missingId;
            }
            // First Div lookup and the fifth overall. Because the target type is View, any class
            // found here is accepted.
            id = R.id.couponRateDiv;
            View couponRateDiv = ViewBindings.findChildViewById(rootView, id);
            if (couponRateDiv == null) {
                break missingId;
            }
            id = R.id.couponRateLayout;
            LinearLayout couponRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponRateLayout == null) {
                break missingId;
            }
            id = R.id.couponRateValue;
            TextView couponRateValue = ViewBindings.findChildViewById(rootView, id);
            if (couponRateValue == null) {
                break missingId;
            }
            id = R.id.couponRateDescription;
            TextView couponRateDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponRateDescription == null) {
                break missingId;
            }
            id = R.id.couponRateImage;
            ImageView couponRateImage = ViewBindings.findChildViewById(rootView, id);
            if (couponRateImage == null) {
                break missingId;
            }
            // Each group from here on repeats the same five steps, and each step resets id before
            // its search so the break reports the right view.
            id = R.id.tenureDiv;
            View tenureDiv = ViewBindings.findChildViewById(rootView, id);
            if (tenureDiv == null) {
                break missingId;
            }
            id = R.id.tenureLayout;
            LinearLayout tenureLayout = ViewBindings.findChildViewById(rootView, id);
            if (tenureLayout == null) {
                break missingId;
            }
            id = R.id.tenureValue;
            TextView tenureValue = ViewBindings.findChildViewById(rootView, id);
            if (tenureValue == null) {
                break missingId;
            }
            id = R.id.tenureDescription;
            TextView tenureDescription = ViewBindings.findChildViewById(rootView, id);
            if (tenureDescription == null) {
                break missingId;
            }
            id = R.id.tenureImage;
            ImageView tenureImage = ViewBindings.findChildViewById(rootView, id);
            if (tenureImage == null) {
                break missingId;
            }
            id = R.id.couponStructureDiv;
            View couponStructureDiv = ViewBindings.findChildViewById(rootView, id);
            if (couponStructureDiv == null) {
                break missingId;
            }
            id = R.id.couponStructureLayout;
            LinearLayout couponStructureLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponStructureLayout == null) {
                break missingId;
            }
            id = R.id.couponStructureValue;
            TextView couponStructureValue = ViewBindings.findChildViewById(rootView, id);
            if (couponStructureValue == null) {
                break missingId;
            }
            id = R.id.couponStructureDescription;
            TextView couponStructureDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponStructureDescription == null) {
                break missingId;
            }
            id = R.id.couponStructureImage;
            ImageView couponStructureImage = ViewBindings.findChildViewById(rootView, id);
            if (couponStructureImage == null) {
                break missingId;
            }
            // Example: if the layout has no paymentTermDiv, the nineteen earlier lookups succeed
            // and this one returns null. id stays R.id.paymentTermDiv and the remaining twenty
            // lookups never run.
            id = R.id.paymentTermDiv;
            View paymentTermDiv = ViewBindings.findChildViewById(rootView, id);
            if (paymentTermDiv == null) {
                break missingId;
            }
            id = R.id.paymentTermLayout;
            LinearLayout paymentTermLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentTermLayout == null) {
                break missingId;
            }
            id = R.id.paymentTermValue;
            TextView paymentTermValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentTermValue == null) {
                break missingId;
            }
            id = R.id.paymentTermDescription;
            TextView paymentTermDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentTermDescription == null) {
                break missingId;
            }
            id = R.id.paymentTermImage;
            ImageView paymentTermImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentTermImage == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateDiv;
            View nextPaymentDateDiv = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateDiv == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateLayout;
            LinearLayout nextPaymentDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateLayout == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateValue;
            TextView nextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateValue == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateDescription;
            TextView nextPaymentDateDescription = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateDescription == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateImage;
            ImageView nextPaymentDateImage = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateImage == null) {
                break missingId;
            }
            // A view of the wrong class under any of these ids fails with ClassCastException at
            // the assignment, not through the break, so it never reaches the message below.
            id = R.id.issueDateDiv;
            View issueDateDiv = ViewBindings.findChildViewById(rootView, id);
            if (issueDateDiv == null) {
                break missingId;
            }
            id = R.id.issueDateLayout;
            LinearLayout issueDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (issueDateLayout == null) {
                break missingId;
            }
            id = R.id.issueDateValue;
            TextView issueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (issueDateValue == null) {
                break missingId;
            }
            id = R.id.issueDateDescription;
            TextView issueDateDescription = ViewBindings.findChildViewById(rootView, id);
            if (issueDateDescription == null) {
                break missingId;
            }
            id = R.id.issueDateImage;
            ImageView issueDateImage = ViewBindings.findChildViewById(rootView, id);
            if (issueDateImage == null) {
                break missingId;
            }
            // Thirty-fifth lookup. When it fails, every view of the seven earlier groups has
            // already been found.
            id = R.id.maturityDateDiv;
            View maturityDateDiv = ViewBindings.findChildViewById(rootView, id);
            if (maturityDateDiv == null) {
                break missingId;
            }
            id = R.id.maturityDateLayout;
            LinearLayout maturityDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (maturityDateLayout == null) {
                break missingId;
            }
            id = R.id.maturityDateValue;
            TextView maturityDateValue = ViewBindings.findChildViewById(rootView, id);
            if (maturityDateValue == null) {
                break missingId;
            }
            id = R.id.maturityDateDescription;
            TextView maturityDateDescription = ViewBindings.findChildViewById(rootView, id);
            if (maturityDateDescription == null) {
                break missingId;
            }
            id = R.id.maturityDateImage;
            ImageView maturityDateImage = ViewBindings.findChildViewById(rootView, id);
            if (maturityDateImage == null) {
                break missingId;
            }
            // Fortieth and last lookup: 4 views for natureOfBonds plus 5 for each of the seven
            // other groups make 39 before it.
            id = R.id.layoutCalculator;
            LinearLayout layoutCalculator = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculator == null) {
                break missingId;
            }
            // The root cast runs only after all forty lookups, so a missing child is reported
            // before a non-LinearLayout root would raise ClassCastException.
            return new LayoutBondInvestmentDetailsBinding((LinearLayout) rootView, natureOfBondsLayout, natureOfBondsValue, natureOfBondsDescription, natureOfBondsImage, couponRateDiv, couponRateLayout, couponRateValue, couponRateDescription, couponRateImage, tenureDiv, tenureLayout, tenureValue, tenureDescription, tenureImage, couponStructureDiv, couponStructureLayout, couponStructureValue, couponStructureDescription, couponStructureImage, paymentTermDiv, paymentTermLayout, paymentTermValue, paymentTermDescription, paymentTermImage, nextPaymentDateDiv, nextPaymentDateLayout, nextPaymentDateValue, nextPaymentDateDescription, nextPaymentDateImage, issueDateDiv, issueDateLayout, issueDateValue, issueDateDescription, issueDateImage, maturityDateDiv, maturityDateLayout, maturityDateValue, maturityDateDescription, maturityDateImage, layoutCalculator);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it, and inflate passes
        // it to its caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
