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

/** Binding for the layout layout_bond_investment_details: the bond investment detail rows, each with its info icon and description, looked up by id. */
public final class LayoutBondInvestmentDetailsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout natureOfBondsLayout;

    @NonNull
    public final TextView natureOfBondsValue;

    @NonNull
    public final TextView natureOfBondsDescription;

    @NonNull
    public final ImageView natureOfBondsImage;

    @NonNull
    public final View couponRateDiv;

    @NonNull
    public final LinearLayout couponRateLayout;

    @NonNull
    public final TextView couponRateValue;

    @NonNull
    public final TextView couponRateDescription;

    @NonNull
    public final ImageView couponRateImage;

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

    @NonNull
    public final View couponStructureDiv;

    @NonNull
    public final LinearLayout couponStructureLayout;

    @NonNull
    public final TextView couponStructureValue;

    @NonNull
    public final TextView couponStructureDescription;

    @NonNull
    public final ImageView couponStructureImage;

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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bond_investment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondInvestmentDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.natureOfBondsLayout;
            LinearLayout natureOfBondsLayout = c.a_2.i(rootView, id);
            if (natureOfBondsLayout == null) {
                break missingId;
            }
            id = R.id.natureOfBondsValue;
            TextView natureOfBondsValue = c.a_2.i(rootView, id);
            if (natureOfBondsValue == null) {
                break missingId;
            }
            id = R.id.natureOfBondsDescription;
            TextView natureOfBondsDescription = c.a_2.i(rootView, id);
            if (natureOfBondsDescription == null) {
                break missingId;
            }
            id = R.id.natureOfBondsImage;
            ImageView natureOfBondsImage = c.a_2.i(rootView, id);
            if (natureOfBondsImage == null) {
                break missingId;
            }
            id = R.id.couponRateDiv;
            View couponRateDiv = c.a_2.i(rootView, id);
            if (couponRateDiv == null) {
                break missingId;
            }
            id = R.id.couponRateLayout;
            LinearLayout couponRateLayout = c.a_2.i(rootView, id);
            if (couponRateLayout == null) {
                break missingId;
            }
            id = R.id.couponRateValue;
            TextView couponRateValue = c.a_2.i(rootView, id);
            if (couponRateValue == null) {
                break missingId;
            }
            id = R.id.couponRateDescription;
            TextView couponRateDescription = c.a_2.i(rootView, id);
            if (couponRateDescription == null) {
                break missingId;
            }
            id = R.id.couponRateImage;
            ImageView couponRateImage = c.a_2.i(rootView, id);
            if (couponRateImage == null) {
                break missingId;
            }
            id = R.id.tenureDiv;
            View tenureDiv = c.a_2.i(rootView, id);
            if (tenureDiv == null) {
                break missingId;
            }
            id = R.id.tenureLayout;
            LinearLayout tenureLayout = c.a_2.i(rootView, id);
            if (tenureLayout == null) {
                break missingId;
            }
            id = R.id.tenureValue;
            TextView tenureValue = c.a_2.i(rootView, id);
            if (tenureValue == null) {
                break missingId;
            }
            id = R.id.tenureDescription;
            TextView tenureDescription = c.a_2.i(rootView, id);
            if (tenureDescription == null) {
                break missingId;
            }
            id = R.id.tenureImage;
            ImageView tenureImage = c.a_2.i(rootView, id);
            if (tenureImage == null) {
                break missingId;
            }
            id = R.id.couponStructureDiv;
            View couponStructureDiv = c.a_2.i(rootView, id);
            if (couponStructureDiv == null) {
                break missingId;
            }
            id = R.id.couponStructureLayout;
            LinearLayout couponStructureLayout = c.a_2.i(rootView, id);
            if (couponStructureLayout == null) {
                break missingId;
            }
            id = R.id.couponStructureValue;
            TextView couponStructureValue = c.a_2.i(rootView, id);
            if (couponStructureValue == null) {
                break missingId;
            }
            id = R.id.couponStructureDescription;
            TextView couponStructureDescription = c.a_2.i(rootView, id);
            if (couponStructureDescription == null) {
                break missingId;
            }
            id = R.id.couponStructureImage;
            ImageView couponStructureImage = c.a_2.i(rootView, id);
            if (couponStructureImage == null) {
                break missingId;
            }
            id = R.id.paymentTermDiv;
            View paymentTermDiv = c.a_2.i(rootView, id);
            if (paymentTermDiv == null) {
                break missingId;
            }
            id = R.id.paymentTermLayout;
            LinearLayout paymentTermLayout = c.a_2.i(rootView, id);
            if (paymentTermLayout == null) {
                break missingId;
            }
            id = R.id.paymentTermValue;
            TextView paymentTermValue = c.a_2.i(rootView, id);
            if (paymentTermValue == null) {
                break missingId;
            }
            id = R.id.paymentTermDescription;
            TextView paymentTermDescription = c.a_2.i(rootView, id);
            if (paymentTermDescription == null) {
                break missingId;
            }
            id = R.id.paymentTermImage;
            ImageView paymentTermImage = c.a_2.i(rootView, id);
            if (paymentTermImage == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateDiv;
            View nextPaymentDateDiv = c.a_2.i(rootView, id);
            if (nextPaymentDateDiv == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateLayout;
            LinearLayout nextPaymentDateLayout = c.a_2.i(rootView, id);
            if (nextPaymentDateLayout == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateValue;
            TextView nextPaymentDateValue = c.a_2.i(rootView, id);
            if (nextPaymentDateValue == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateDescription;
            TextView nextPaymentDateDescription = c.a_2.i(rootView, id);
            if (nextPaymentDateDescription == null) {
                break missingId;
            }
            id = R.id.nextPaymentDateImage;
            ImageView nextPaymentDateImage = c.a_2.i(rootView, id);
            if (nextPaymentDateImage == null) {
                break missingId;
            }
            id = R.id.issueDateDiv;
            View issueDateDiv = c.a_2.i(rootView, id);
            if (issueDateDiv == null) {
                break missingId;
            }
            id = R.id.issueDateLayout;
            LinearLayout issueDateLayout = c.a_2.i(rootView, id);
            if (issueDateLayout == null) {
                break missingId;
            }
            id = R.id.issueDateValue;
            TextView issueDateValue = c.a_2.i(rootView, id);
            if (issueDateValue == null) {
                break missingId;
            }
            id = R.id.issueDateDescription;
            TextView issueDateDescription = c.a_2.i(rootView, id);
            if (issueDateDescription == null) {
                break missingId;
            }
            id = R.id.issueDateImage;
            ImageView issueDateImage = c.a_2.i(rootView, id);
            if (issueDateImage == null) {
                break missingId;
            }
            id = R.id.maturityDateDiv;
            View maturityDateDiv = c.a_2.i(rootView, id);
            if (maturityDateDiv == null) {
                break missingId;
            }
            id = R.id.maturityDateLayout;
            LinearLayout maturityDateLayout = c.a_2.i(rootView, id);
            if (maturityDateLayout == null) {
                break missingId;
            }
            id = R.id.maturityDateValue;
            TextView maturityDateValue = c.a_2.i(rootView, id);
            if (maturityDateValue == null) {
                break missingId;
            }
            id = R.id.maturityDateDescription;
            TextView maturityDateDescription = c.a_2.i(rootView, id);
            if (maturityDateDescription == null) {
                break missingId;
            }
            id = R.id.maturityDateImage;
            ImageView maturityDateImage = c.a_2.i(rootView, id);
            if (maturityDateImage == null) {
                break missingId;
            }
            id = R.id.layoutCalculator;
            LinearLayout layoutCalculator = c.a_2.i(rootView, id);
            if (layoutCalculator == null) {
                break missingId;
            }
            return new LayoutBondInvestmentDetailsBinding((LinearLayout) rootView, natureOfBondsLayout, natureOfBondsValue, natureOfBondsDescription, natureOfBondsImage, couponRateDiv, couponRateLayout, couponRateValue, couponRateDescription, couponRateImage, tenureDiv, tenureLayout, tenureValue, tenureDescription, tenureImage, couponStructureDiv, couponStructureLayout, couponStructureValue, couponStructureDescription, couponStructureImage, paymentTermDiv, paymentTermLayout, paymentTermValue, paymentTermDescription, paymentTermImage, nextPaymentDateDiv, nextPaymentDateLayout, nextPaymentDateValue, nextPaymentDateDescription, nextPaymentDateImage, issueDateDiv, issueDateLayout, issueDateValue, issueDateDescription, issueDateImage, maturityDateDiv, maturityDateLayout, maturityDateValue, maturityDateDescription, maturityDateImage, layoutCalculator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
