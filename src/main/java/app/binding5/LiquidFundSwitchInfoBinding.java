/*
 * Inflates a CardView-rooted layout without a parent and binds nine of its child views. bind
 * checks ten ids in a fixed order and throws a NullPointerException naming the first one missing.
 * It returns a binding only after every lookup has succeeded. getRoot returns the card.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiquidFundSwitchInfoBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView secondaryHeading;

    @NonNull
    public final TextView tertiaryHeading;

    @NonNull
    public final TextView switchName;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    public LiquidFundSwitchInfoBinding(
            @NonNull CardView root,
            @NonNull ImageView icon,
            @NonNull LinearLayout progressLayout,
            @NonNull TextView amount,
            @NonNull TextView heading,
            @NonNull TextView secondaryHeading,
            @NonNull TextView tertiaryHeading,
            @NonNull TextView switchName,
            @NonNull TextView valueOne,
            @NonNull TextView valueTwo
    ) {
        this.root = root;
        this.icon = icon;
        this.progressLayout = progressLayout;
        this.amount = amount;
        this.heading = heading;
        this.secondaryHeading = secondaryHeading;
        this.tertiaryHeading = tertiaryHeading;
        this.switchName = switchName;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static LiquidFundSwitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not turn the root's parent-dependent layout
        // attributes into LayoutParams. Whoever adds getRoot() to a container supplies them.
        final View root =
                inflater.inflate(R.layout.item_liquid_fund_switch_info, null, false);
        return bind(root);
    }

    @NonNull
    private static LiquidFundSwitchInfoBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after any failed check it still holds the id
        // that failed.
        int id;
        id = R.id.ivLiquidFund;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.layoutFunds;
            // layoutFunds must be present for bind to succeed, yet the binding keeps no field for
            // it, so callers cannot reach that layout through the binding.
            LinearLayout layoutFunds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFunds != null) {
                id = R.id.layoutProgressValue;
                final LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (progressLayout != null) {
                    id = R.id.tvLiquidFundAmount;
                    final TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (amount != null) {
                        id = R.id.tvLiquidFundSwitchHeading;
                        final TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (heading != null) {
                            id = R.id.tvLiquidFundSwitchHeading1;
                            // secondaryHeading and tertiaryHeading come from the ids ending in 1
                            // and 2, in the same order as the constructor parameters that receive
                            // them.
                            final TextView secondaryHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryHeading != null) {
                                id = R.id.tvLiquidFundSwitchHeading2;
                                final TextView tertiaryHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tertiaryHeading != null) {
                                    id = R.id.tvLiquidFundSwitchName;
                                    final TextView switchName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (switchName != null) {
                                        id = R.id.tvLiquidFundSwitchValue1;
                                        final TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (valueOne != null) {
                                            id = R.id.tvLiquidFundSwitchValue2;
                                            final TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (valueTwo != null) {
                                                // The root is cast to CardView. A layout with
                                                // another root type passes every lookup and then
                                                // fails here with ClassCastException.
                                                return new LiquidFundSwitchInfoBinding((CardView) rootView, icon, progressLayout, amount, heading, secondaryHeading, tertiaryHeading, switchName, valueOne, valueTwo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs. For example, if tvLiquidFundSwitchName is
        // missing, id holds that id and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
