/*
 * Binds the views of layout_bond_portfolio_item, whose children are text views and a RatingBar,
 * either by inflating the layout first or by binding an existing root. Both inflate overloads end
 * in bind, which looks up eight required children in a fixed order. It constructs the binding only
 * when all eight are found. When one is absent, bind reports it by resource name in a
 * NullPointerException instead of returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bond_portfolio_item: the views its callers use, looked up by id. */
public final class LayoutBondPortfolioItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bondName;

    @NonNull
    public final AppCompatTextView couponRate;

    @NonNull
    public final AppCompatTextView maturity;

    @NonNull
    public final AppCompatTextView bondRating;

    @NonNull
    public final RatingBar bondRatingBar;

    @NonNull
    public final AppCompatTextView units;

    @NonNull
    public final AppCompatTextView lastTradedText;

    @NonNull
    public final AppCompatTextView value;

    public LayoutBondPortfolioItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bondName, @NonNull AppCompatTextView couponRate, @NonNull AppCompatTextView maturity, @NonNull AppCompatTextView bondRating, @NonNull RatingBar bondRatingBar, @NonNull AppCompatTextView units, @NonNull AppCompatTextView lastTradedText, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.bondName = bondName;
        this.couponRate = couponRate;
        this.maturity = maturity;
        this.bondRating = bondRating;
        this.bondRatingBar = bondRatingBar;
        this.units = units;
        this.lastTradedText = lastTradedText;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondPortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to be
        // resolved against, and the result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondPortfolioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because an attaching inflate returns the parent
        // instead of the new root; the root is added by hand below, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.layout_bond_portfolio_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondPortfolioItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup breaks out of the
        // missingId block, id still names the view that was not found.
        int id;
        // Any break from this labelled block skips the constructor call and drops to the error
        // path below. Lookups run in field order and the first missing view wins. For example, if
        // both couponRate and units are absent, the exception names couponRate, because the block
        // is left before units is searched.
        missingId:
        {
            id = R.id.bondName;
            AppCompatTextView bondName = ViewBindings.findChildViewById(rootView, id);
            if (bondName == null) {
                break missingId;
            }
            id = R.id.couponRate;
            AppCompatTextView couponRate = ViewBindings.findChildViewById(rootView, id);
            if (couponRate == null) {
                break missingId;
            }
            id = R.id.maturity;
            AppCompatTextView maturity = ViewBindings.findChildViewById(rootView, id);
            if (maturity == null) {
                break missingId;
            }
            id = R.id.bondRating;
            AppCompatTextView bondRating = ViewBindings.findChildViewById(rootView, id);
            if (bondRating == null) {
                break missingId;
            }
            id = R.id.bondRatingBar;
            RatingBar bondRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (bondRatingBar == null) {
                break missingId;
            }
            id = R.id.units;
            AppCompatTextView units = ViewBindings.findChildViewById(rootView, id);
            if (units == null) {
                break missingId;
            }
            id = R.id.lastTradedText;
            AppCompatTextView lastTradedText = ViewBindings.findChildViewById(rootView, id);
            if (lastTradedText == null) {
                break missingId;
            }
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned non-null. The root is cast to
            // LinearLayout, which throws ClassCastException for any other root type.
            return new LayoutBondPortfolioItemBinding((LinearLayout) rootView, bondName, couponRate, maturity, bondRating, bondRatingBar, units, lastTradedText, value);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
