/*
 * Inflates or wraps the trade_detail layout and holds its back image and ten text views as typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * child by id and either builds the binding or throws with the resource name of the first view it
 * lacks. The constructor only stores references, so bind is the one path here that checks the
 * views exist.
 */
package app.binding4;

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

/** Binding for the layout trade_detail: the views its callers use, looked up by id. */
public final class TradeDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView textOrderTitle;

    @NonNull
    public final TextView textSuccessMessage;

    @NonNull
    public final TextView textType;

    @NonNull
    public final TextView textCompanyName;

    @NonNull
    public final TextView textOrderDate;

    @NonNull
    public final TextView textUnitBought;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView orderValue;

    @NonNull
    public final TextView textBrokerValue;

    /**
     * The text views are taken in a different order from the fields: orderValue and
     * textBrokerValue come right after imageBack, and the rest follow in alphabetical order. All
     * ten are TextView, so the compiler cannot catch two swapped arguments; a call must match this
     * list by position, as bind does.
     */
    public TradeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack, @NonNull TextView orderValue, @NonNull TextView textBrokerValue, @NonNull TextView textCompanyName, @NonNull TextView textOrderDate, @NonNull TextView textOrderTitle, @NonNull TextView textPrice, @NonNull TextView textSuccessMessage, @NonNull TextView textType, @NonNull TextView textUnitBought) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.textOrderTitle = textOrderTitle;
        this.textSuccessMessage = textSuccessMessage;
        this.textType = textType;
        this.textCompanyName = textCompanyName;
        this.textOrderDate = textOrderDate;
        this.textUnitBought = textUnitBought;
        this.textPrice = textPrice;
        this.orderValue = orderValue;
        this.textBrokerValue = textBrokerValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, which leaves the root detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the parent only supplies layout params,
        // and the add happens just below.
        View root = inflater.inflate(R.layout.trade_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order, which differs from the constructor order; the first miss
            // jumps out of the labeled block with id set to that view.
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.textOrderTitle;
            TextView textOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (textOrderTitle == null) {
                break missingId;
            }
            id = R.id.textSuccessMessage;
            TextView textSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (textSuccessMessage == null) {
                break missingId;
            }
            id = R.id.textType;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }
            id = R.id.textCompanyName;
            TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }
            id = R.id.textOrderDate;
            TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (textOrderDate == null) {
                break missingId;
            }
            id = R.id.textUnitBought;
            TextView textUnitBought = ViewBindings.findChildViewById(rootView, id);
            if (textUnitBought == null) {
                break missingId;
            }
            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }
            id = R.id.orderValue;
            TextView orderValue = ViewBindings.findChildViewById(rootView, id);
            if (orderValue == null) {
                break missingId;
            }
            id = R.id.textBrokerValue;
            TextView textBrokerValue = ViewBindings.findChildViewById(rootView, id);
            if (textBrokerValue == null) {
                break missingId;
            }
            // Arguments here follow the constructor's order, not the lookup order above; the root
            // cast to LinearLayout throws ClassCastException if the layout root is another type.
            return new TradeDetailBinding((LinearLayout) rootView, imageBack, orderValue, textBrokerValue, textCompanyName, textOrderDate, textOrderTitle, textPrice, textSuccessMessage, textType, textUnitBought);
        }
        // Turns the id into its resource name, in the form package:type/entry, so the exception
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
