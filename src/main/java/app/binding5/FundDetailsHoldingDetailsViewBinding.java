/*
 * Inflates the layout fund_details_holding_details_view, or wraps a copy that is already inflated,
 * and exposes its LinearLayout root and eleven views inside it as final fields. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order, stops at the first one it
 * cannot find, and otherwise passes every found view to the constructor, so an instance built by
 * bind holds no null field. A missing view makes bind throw a NullPointerException that names the
 * id's resource.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fund_details_holding_details_view: the views its callers use, looked up by id. */
public final class FundDetailsHoldingDetailsViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView redeemText;

    @NonNull
    public final LinearLayout allocationDates;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView investedAmountTitle;

    @NonNull
    public final AppCompatTextView investedAmount;

    @NonNull
    public final AppCompatTextView currentValueTitle;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final AppCompatTextView gainlossTitle;

    @NonNull
    public final AppCompatTextView gainlossValue;

    @NonNull
    public final RecyclerView rvInfoList;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /**
     * Public and purely assigning. Going through bind is what ensures the views come from one
     * inflated layout and are non-null. Here the parameter order matches bind's lookup order.
     */
    public FundDetailsHoldingDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView redeemText, @NonNull LinearLayout allocationDates, @NonNull AppCompatTextView title, @NonNull AppCompatTextView investedAmountTitle, @NonNull AppCompatTextView investedAmount, @NonNull AppCompatTextView currentValueTitle, @NonNull AppCompatTextView currentValue, @NonNull AppCompatTextView gainlossTitle, @NonNull AppCompatTextView gainlossValue, @NonNull RecyclerView rvInfoList, @NonNull AppCompatImageView ivInfoIcon) {
        this.rootView = rootView;
        this.redeemText = redeemText;
        this.allocationDates = allocationDates;
        this.title = title;
        this.investedAmountTitle = investedAmountTitle;
        this.investedAmount = investedAmount;
        this.currentValueTitle = currentValueTitle;
        this.currentValue = currentValue;
        this.gainlossTitle = gainlossTitle;
        this.gainlossValue = gainlossValue;
        this.rvInfoList = rvInfoList;
        this.ivInfoIcon = ivInfoIcon;
    }

    /**
     * Returns the root given at construction, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundDetailsHoldingDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached. A
        // caller that adds it somewhere later supplies its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundDetailsHoldingDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from the parent's type and still return the inflated root. With true it would
        // return the parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fund_details_holding_details_view, parent, false);
        // Attaching by hand keeps the return value equal to the layout's root. A true flag needs a
        // non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the ids below, whether it came from inflate or from
     * elsewhere.
     */
    @NonNull
    public static FundDetailsHoldingDetailsViewBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id whose lookup
        // failed. Each step sets it before searching.
        int id;
        // A null result from any lookup breaks out of this labeled block, skips the constructor
        // and falls through to the error lines. Only the final statement inside the block returns
        // normally.
        missingId:
        {
            id = R.id.redeemText;
            // findChildViewById searches below the root, and its generic result is cast to the
            // variable's type. A view with the right id but an unfitting class would therefore
            // fail here with a ClassCastException, not with the missing-view error.
            AppCompatTextView redeemText = ViewBindings.findChildViewById(rootView, id);
            if (redeemText == null) {
                break missingId;
            }
            id = R.id.allocationDates;
            LinearLayout allocationDates = ViewBindings.findChildViewById(rootView, id);
            if (allocationDates == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.investedAmountTitle;
            AppCompatTextView investedAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (investedAmountTitle == null) {
                break missingId;
            }
            id = R.id.investedAmount;
            AppCompatTextView investedAmount = ViewBindings.findChildViewById(rootView, id);
            if (investedAmount == null) {
                break missingId;
            }
            id = R.id.currentValueTitle;
            AppCompatTextView currentValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentValueTitle == null) {
                break missingId;
            }
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.gainlossTitle;
            AppCompatTextView gainlossTitle = ViewBindings.findChildViewById(rootView, id);
            if (gainlossTitle == null) {
                break missingId;
            }
            id = R.id.gainlossValue;
            AppCompatTextView gainlossValue = ViewBindings.findChildViewById(rootView, id);
            if (gainlossValue == null) {
                break missingId;
            }
            id = R.id.rvInfoList;
            RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
            if (rvInfoList == null) {
                break missingId;
            }
            id = R.id.ivInfoIcon;
            AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoIcon == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded. The cast needs the layout's top
            // element to be a LinearLayout, or it throws ClassCastException.
            return new FundDetailsHoldingDetailsViewBinding((LinearLayout) rootView, redeemText, allocationDates, title, investedAmountTitle, investedAmount, currentValueTitle, currentValue, gainlossTitle, gainlossValue, rvInfoList, ivInfoIcon);
        }
        // getResourceName turns the failed int id into its full name, such as one ending in
        // id/redeemText, so the message is readable. Lookups run top to bottom, so when several
        // views are absent only the first in this order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException, so only the message tells this case apart from other
        // null errors.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
