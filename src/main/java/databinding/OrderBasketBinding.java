/*
 * Binds the order_basket layout: a LinearLayout root with a toolbar, basket, SIP and lumpsum text
 * views, and several container and button views kept as plain View. inflate builds the tree and
 * calls bind. bind looks up twenty-one children one after another and builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first absent id.
 * The constructor assigns all twenty-two fields without checks, in an order that differs from its
 * parameter list.
 */
package databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout order_basket: the views its callers use, looked up by id. */
public final class OrderBasketBinding implements ViewBinding {
    /**
     * The root; getRoot returns it, and bind obtains it by casting the view it receives.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar transactionDetailsToolbar;

    @NonNull
    public final AppCompatTextView basketIdView;

    @NonNull
    public final AppCompatTextView suggestionCardFromName2;

    @NonNull
    public final AppCompatTextView suggestionCardCurrentSipLabel;

    /**
     * Declared as TextView, not AppCompatTextView like most of its neighbours, so bind's
     * assignment accepts any TextView under this id.
     */
    @NonNull
    public final TextView sipStatus2;

    @NonNull
    public final AppCompatTextView sipDate;

    @NonNull
    public final AppCompatTextView lumpsumValue2;

    @NonNull
    public final TextView lumpsumStatus2;

    @NonNull
    public final AppCompatTextView lumpsumOrderProgress;

    @NonNull
    public final AppCompatTextView lumpsumTrackProgress;
    /**
     * textBasketId and the ten fields after it form a second group, looked up after
     * lumpsumTrackProgress in bind and passed after it to the constructor.
     */
    @NonNull
    public final TextView textBasketId;

    /**
     * Typed as plain View, like the other layout and button fields below, so bind makes no
     * narrower cast for them and any view type under these ids is accepted.
     */
    @NonNull
    public final View layoutTop;

    @NonNull
    public final TextView textFundName;

    @NonNull
    public final View layoutLumpsumDetails;

    @NonNull
    public final View buttonLumpsumTimeline;

    @NonNull
    public final TextView textLumpsumAmount;

    @NonNull
    public final View layoutLumpsum;

    @NonNull
    public final View layoutSipDetails;

    @NonNull
    public final View buttonSipTimeline;

    @NonNull
    public final TextView textSipAmount;

    @NonNull
    public final View layoutSip;


    /**
     * Twenty-two parameters, many of the same type; a caller passing them by position must follow
     * this order exactly, because a swap between two TextView or two View slots compiles and binds
     * the wrong view.
     */
    public OrderBasketBinding(@NonNull LinearLayout rootView, @NonNull Toolbar transactionDetailsToolbar, @NonNull AppCompatTextView basketIdView, @NonNull AppCompatTextView suggestionCardFromName2, @NonNull AppCompatTextView suggestionCardCurrentSipLabel, @NonNull TextView sipStatus2, @NonNull AppCompatTextView sipDate, @NonNull AppCompatTextView lumpsumValue2, @NonNull TextView lumpsumStatus2, @NonNull AppCompatTextView lumpsumOrderProgress, @NonNull AppCompatTextView lumpsumTrackProgress, @NonNull TextView textBasketId, @NonNull View layoutTop, @NonNull TextView textFundName, @NonNull View layoutLumpsumDetails, @NonNull View buttonLumpsumTimeline, @NonNull TextView textLumpsumAmount, @NonNull View layoutLumpsum, @NonNull View layoutSipDetails, @NonNull View buttonSipTimeline, @NonNull TextView textSipAmount, @NonNull View layoutSip) {
        // Fields are assigned in a different order from the parameters; since each final field is
        // set exactly once, the order has no effect.
        this.textBasketId = textBasketId;
        this.layoutTop = layoutTop;
        this.textFundName = textFundName;
        this.layoutLumpsumDetails = layoutLumpsumDetails;
        this.buttonLumpsumTimeline = buttonLumpsumTimeline;
        this.textLumpsumAmount = textLumpsumAmount;
        this.layoutLumpsum = layoutLumpsum;
        this.layoutSipDetails = layoutSipDetails;
        this.buttonSipTimeline = buttonSipTimeline;
        this.textSipAmount = textSipAmount;
        this.layoutSip = layoutSip;
        this.rootView = rootView;
        this.transactionDetailsToolbar = transactionDetailsToolbar;
        this.basketIdView = basketIdView;
        this.suggestionCardFromName2 = suggestionCardFromName2;
        this.suggestionCardCurrentSipLabel = suggestionCardCurrentSipLabel;
        this.sipStatus2 = sipStatus2;
        this.sipDate = sipDate;
        this.lumpsumValue2 = lumpsumValue2;
        this.lumpsumStatus2 = lumpsumStatus2;
        this.lumpsumOrderProgress = lumpsumOrderProgress;
        this.lumpsumTrackProgress = lumpsumTrackProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root, which bind casts to LinearLayout; with
        // true it would return parent instead. Attaching is left to addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.order_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBasketBinding bind(@NonNull View rootView) {
        int id;
        // Every check below breaks out to the error path with id set to the failed lookup, so of
        // several absent ids only the earliest in this order is reported.
        missingId:
        {
            id = R.id.transactionDetailsToolbar;
            // Assigning the generic result to Toolbar casts it, so a view of another class under
            // this id throws ClassCastException instead of reaching the null check.
            Toolbar transactionDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsToolbar == null) {
                break missingId;
            }
            id = R.id.basketIdView;
            AppCompatTextView basketIdView = ViewBindings.findChildViewById(rootView, id);
            if (basketIdView == null) {
                break missingId;
            }
            id = R.id.suggestionCardFromName2;
            AppCompatTextView suggestionCardFromName2 = ViewBindings.findChildViewById(rootView, id);
            if (suggestionCardFromName2 == null) {
                break missingId;
            }
            id = R.id.suggestionCardCurrentSipLabel;
            AppCompatTextView suggestionCardCurrentSipLabel = ViewBindings.findChildViewById(rootView, id);
            if (suggestionCardCurrentSipLabel == null) {
                break missingId;
            }
            id = R.id.sipStatus2;
            TextView sipStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (sipStatus2 == null) {
                break missingId;
            }
            id = R.id.sipDate;
            AppCompatTextView sipDate = ViewBindings.findChildViewById(rootView, id);
            if (sipDate == null) {
                break missingId;
            }
            id = R.id.lumpsumValue2;
            AppCompatTextView lumpsumValue2 = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumValue2 == null) {
                break missingId;
            }
            id = R.id.lumpsumStatus2;
            TextView lumpsumStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumStatus2 == null) {
                break missingId;
            }
            id = R.id.lumpsumOrderProgress;
            AppCompatTextView lumpsumOrderProgress = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumOrderProgress == null) {
                break missingId;
            }
            id = R.id.lumpsumTrackProgress;
            AppCompatTextView lumpsumTrackProgress = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumTrackProgress == null) {
                break missingId;
            }
            // Lookups for the second field group start here, in the same order as the
            // constructor's later parameters.
            id = R.id.textBasketId;
            TextView textBasketId = ViewBindings.findChildViewById(rootView, id);
            if (textBasketId == null) {
                break missingId;
            }
            id = R.id.layoutTop;
            // A View-typed target needs no cast beyond View, so only absence can make this lookup
            // fail.
            View layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            id = R.id.textFundName;
            TextView textFundName = ViewBindings.findChildViewById(rootView, id);
            if (textFundName == null) {
                break missingId;
            }
            id = R.id.layoutLumpsumDetails;
            View layoutLumpsumDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutLumpsumDetails == null) {
                break missingId;
            }
            id = R.id.buttonLumpsumTimeline;
            View buttonLumpsumTimeline = ViewBindings.findChildViewById(rootView, id);
            if (buttonLumpsumTimeline == null) {
                break missingId;
            }
            id = R.id.textLumpsumAmount;
            TextView textLumpsumAmount = ViewBindings.findChildViewById(rootView, id);
            if (textLumpsumAmount == null) {
                break missingId;
            }
            id = R.id.layoutLumpsum;
            View layoutLumpsum = ViewBindings.findChildViewById(rootView, id);
            if (layoutLumpsum == null) {
                break missingId;
            }
            id = R.id.layoutSipDetails;
            View layoutSipDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutSipDetails == null) {
                break missingId;
            }
            id = R.id.buttonSipTimeline;
            View buttonSipTimeline = ViewBindings.findChildViewById(rootView, id);
            if (buttonSipTimeline == null) {
                break missingId;
            }
            id = R.id.textSipAmount;
            TextView textSipAmount = ViewBindings.findChildViewById(rootView, id);
            if (textSipAmount == null) {
                break missingId;
            }
            id = R.id.layoutSip;
            // Last of the twenty-one lookups; if it succeeds, every constructor argument is
            // non-null.
            View layoutSip = ViewBindings.findChildViewById(rootView, id);
            if (layoutSip == null) {
                break missingId;
            }
            // The cast to LinearLayout is the only check on the root's type.
            return new OrderBasketBinding((LinearLayout) rootView, transactionDetailsToolbar, basketIdView, suggestionCardFromName2, suggestionCardCurrentSipLabel, sipStatus2, sipDate, lumpsumValue2, lumpsumStatus2, lumpsumOrderProgress, lumpsumTrackProgress, textBasketId, layoutTop, textFundName, layoutLumpsumDetails, buttonLumpsumTimeline, textLumpsumAmount, layoutLumpsum, layoutSipDetails, buttonSipTimeline, textSipAmount, layoutSip);
        }
        // For example, if layoutTop is missing, the first eleven lookups succeed, the check on
        // layoutTop breaks out, and getResourceName gives its full name, in the form
        // package:id/layoutTop, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
