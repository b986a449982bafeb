/*
 * Holds direct references to the views of a two-part card layout, so code can fill them without
 * repeated id lookups. The first part has a title and rows numbered one to three. The second part
 * starts at card2 and has a title and rows four to eight. Eight further views are kept under
 * description names, typed only as View. There is no inflate or lookup here: whoever calls the
 * constructor must supply every view, and getRoot returns the outer CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemsBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * Fields with the same digit are declared, passed and stored together, in the order divider,
     * icon, row, label, value.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final LinearLayout row1;

    /**
     * Digit 3 has a label but no value field, and so does digit 8; digit 5 has no divider field.
     * Code that fills rows by digit cannot reach a value view for 3 or 8 through this binding.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView value1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView value2;

    @NonNull
    public final View divider3;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final TextView label3;

    /**
     * card2 is a CardView held apart from root. The fields from title2 through label8 follow it in
     * both declaration and constructor order.
     */
    @NonNull
    public final CardView card2;

    @NonNull
    public final TextView title2;

    @NonNull
    public final View divider4;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView value4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView value5;

    @NonNull
    public final View divider6;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final LinearLayout row6;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView value6;

    @NonNull
    public final View divider7;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final LinearLayout row7;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView value7;

    @NonNull
    public final View divider8;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final LinearLayout row8;

    @NonNull
    public final TextView label8;

    /**
     * The eight description views are stored as plain View, so callers must cast before using any
     * TextView or other subtype methods.
     */
    @NonNull
    public final View couponRateDescription;

    @NonNull
    public final View couponStructureDescription;

    @NonNull
    public final View issueDateDescription;

    @NonNull
    public final View maturityDateDescription;

    @NonNull
    public final View natureOfBondsDescription;

    @NonNull
    public final View nextPaymentDateDescription;

    @NonNull
    public final View paymentTermDescription;

    @NonNull
    public final View tenureDescription;

    /**
     * All arguments are positional and many share a type. Swapping two of the same type, say
     * label4 and value4, still compiles and silently binds the wrong view, so keep the argument
     * order identical to the field order.
     */
    public CardItemsBinding(
            @NonNull CardView root, @NonNull TextView titleText, @NonNull View divider1, @NonNull ImageView icon1, @NonNull LinearLayout row1, @NonNull TextView label1,
            @NonNull TextView value1, @NonNull View divider2, @NonNull ImageView icon2, @NonNull LinearLayout row2, @NonNull TextView label2, @NonNull TextView value2,
            @NonNull View divider3, @NonNull ImageView icon3, @NonNull LinearLayout row3, @NonNull TextView label3, @NonNull CardView card2, @NonNull TextView title2,
            @NonNull View divider4, @NonNull ImageView icon4, @NonNull LinearLayout row4, @NonNull TextView label4, @NonNull TextView value4,
            @NonNull ImageView icon5, @NonNull LinearLayout row5, @NonNull TextView label5, @NonNull TextView value5, @NonNull View divider6,
            @NonNull ImageView icon6, @NonNull LinearLayout row6, @NonNull TextView label6, @NonNull TextView value6, @NonNull View divider7,
            @NonNull ImageView icon7, @NonNull LinearLayout row7, @NonNull TextView label7, @NonNull TextView value7, @NonNull View divider8,
            @NonNull ImageView icon8, @NonNull LinearLayout row8, @NonNull TextView label8
    , @NonNull View couponRateDescription, @NonNull View couponStructureDescription, @NonNull View issueDateDescription, @NonNull View maturityDateDescription, @NonNull View natureOfBondsDescription, @NonNull View nextPaymentDateDescription, @NonNull View paymentTermDescription, @NonNull View tenureDescription) {
        this.root = root;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.icon1 = icon1;
        this.row1 = row1;
        this.label1 = label1;
        this.value1 = value1;
        this.divider2 = divider2;
        this.icon2 = icon2;
        this.row2 = row2;
        this.label2 = label2;
        this.value2 = value2;
        this.divider3 = divider3;
        this.icon3 = icon3;
        this.row3 = row3;
        this.label3 = label3;
        this.card2 = card2;
        this.title2 = title2;
        this.divider4 = divider4;
        this.icon4 = icon4;
        this.row4 = row4;
        this.label4 = label4;
        this.value4 = value4;

        // Digit 5 has no divider, so the assignments go straight from value4 to icon5.
        this.icon5 = icon5;
        this.row5 = row5;
        this.label5 = label5;
        this.value5 = value5;

        this.divider6 = divider6;
        this.icon6 = icon6;
        this.row6 = row6;
        this.label6 = label6;
        this.value6 = value6;

        this.divider7 = divider7;
        this.icon7 = icon7;
        this.row7 = row7;
        this.label7 = label7;
        this.value7 = value7;

        this.divider8 = divider8;
        this.icon8 = icon8;
        this.row8 = row8;
        this.label8 = label8;
        // The description views are assigned last, matching their place at the end of the
        // parameter list.
        this.couponRateDescription = couponRateDescription;
        this.couponStructureDescription = couponStructureDescription;
        this.issueDateDescription = issueDateDescription;
        this.maturityDateDescription = maturityDateDescription;
        this.natureOfBondsDescription = natureOfBondsDescription;
        this.nextPaymentDateDescription = nextPaymentDateDescription;
        this.paymentTermDescription = paymentTermDescription;
        this.tenureDescription = tenureDescription;
    }

    /**
     * Returns the outer CardView. card2 is a separate field and is not what this method returns.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
