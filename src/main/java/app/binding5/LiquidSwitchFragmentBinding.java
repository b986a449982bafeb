/*
 * Holds typed references to the views of the fragment_liquid_fund_to_fd_alert layout, so callers
 * can reach them without repeated id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes the new tree to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order and throws at the first one that is
 * absent, naming that id. It calls the constructor only when every view is found. The banner card
 * gets its own MaterialCardTextBinding, built from the card and the tvBanner text view inside it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_liquid_fund_to_fd_alert: the views its callers use, looked up by id. */
public final class LiquidSwitchFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCta;

    /**
     * Nested binding for the banner card. bind builds it directly from the card view and the
     * tvBanner text found inside that card, instead of calling a separate bind method for it.
     */
    @NonNull
    public final MaterialCardTextBinding layoutBanner;

    @NonNull
    public final NestedScrollView layoutData;

    @NonNull
    public final LinearLayout layoutFundSwitch;

    @NonNull
    public final LinearLayout layoutInvestWhy;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvFDProjectAmount;

    @NonNull
    public final TextView tvFdProjectName;

    @NonNull
    public final TextView tvFundDetailsCurrentValue;

    @NonNull
    public final TextView tvFundDetailsCurrentValueKey;

    @NonNull
    public final TextView tvFundDetailsInvestedAmount;

    @NonNull
    public final TextView tvFundDetailsInvestedAmountKey;

    @NonNull
    public final TextView tvFundDetailsSTGC;

    @NonNull
    public final TextView tvFundDetailsSTGCKey;

    @NonNull
    public final TextView tvFundDetailsTotalProfit;

    @NonNull
    public final TextView tvFundDetailsTotalProfitKey;

    @NonNull
    public final TextView tvFundDetailsTotalProfitReturn;

    @NonNull
    public final TextView tvLiquidFundContent;

    @NonNull
    public final TextView tvLiquidFundHeading;

    @NonNull
    public final TextView tvLiquidFundProjectAmount;

    @NonNull
    public final TextView tvLiquidFundProjectName;

    @NonNull
    public final TextView tvProjectionTitle;

    /**
     * Stores each view as given, without checks. bind is the path that guarantees every argument
     * was found, so code that builds an instance directly must supply non-null views itself.
     */
    public LiquidSwitchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCta, @NonNull MaterialCardTextBinding layoutBanner, @NonNull NestedScrollView layoutData, @NonNull LinearLayout layoutFundSwitch, @NonNull LinearLayout layoutInvestWhy, @NonNull ProgressBar progress, @NonNull TextView tvFDProjectAmount, @NonNull TextView tvFdProjectName, @NonNull TextView tvFundDetailsCurrentValue, @NonNull TextView tvFundDetailsCurrentValueKey, @NonNull TextView tvFundDetailsInvestedAmount, @NonNull TextView tvFundDetailsInvestedAmountKey, @NonNull TextView tvFundDetailsSTGC, @NonNull TextView tvFundDetailsSTGCKey, @NonNull TextView tvFundDetailsTotalProfit, @NonNull TextView tvFundDetailsTotalProfitKey, @NonNull TextView tvFundDetailsTotalProfitReturn, @NonNull TextView tvLiquidFundContent, @NonNull TextView tvLiquidFundHeading, @NonNull TextView tvLiquidFundProjectAmount, @NonNull TextView tvLiquidFundProjectName, @NonNull TextView tvProjectionTitle) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.layoutBanner = layoutBanner;
        this.layoutData = layoutData;
        this.layoutFundSwitch = layoutFundSwitch;
        this.layoutInvestWhy = layoutInvestWhy;
        this.progress = progress;
        this.tvFDProjectAmount = tvFDProjectAmount;
        this.tvFdProjectName = tvFdProjectName;
        this.tvFundDetailsCurrentValue = tvFundDetailsCurrentValue;
        this.tvFundDetailsCurrentValueKey = tvFundDetailsCurrentValueKey;
        this.tvFundDetailsInvestedAmount = tvFundDetailsInvestedAmount;
        this.tvFundDetailsInvestedAmountKey = tvFundDetailsInvestedAmountKey;
        this.tvFundDetailsSTGC = tvFundDetailsSTGC;
        this.tvFundDetailsSTGCKey = tvFundDetailsSTGCKey;
        this.tvFundDetailsTotalProfit = tvFundDetailsTotalProfit;
        this.tvFundDetailsTotalProfitKey = tvFundDetailsTotalProfitKey;
        this.tvFundDetailsTotalProfitReturn = tvFundDetailsTotalProfitReturn;
        this.tvLiquidFundContent = tvLiquidFundContent;
        this.tvLiquidFundHeading = tvLiquidFundHeading;
        this.tvLiquidFundProjectAmount = tvLiquidFundProjectAmount;
        this.tvLiquidFundProjectName = tvLiquidFundProjectName;
        this.tvProjectionTitle = tvProjectionTitle;
    }

    /**
     * Meets the ViewBinding contract by returning the root passed to the constructor. It is typed
     * as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes then have no
     * parent to produce layout params from, and the caller must add getRoot to a container before
     * it can be laid out.
     */
    @NonNull
    public static LiquidSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so that it returns this layout's own root rather than
     * parent; bind needs that root. parent is still used to create the root's layout params. When
     * attachToParent is true, parent must be non-null, because it receives the root through
     * addView.
     */
    @NonNull
    public static LiquidSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liquid_fund_to_fd_alert, parent, false);
        // Attaching here, not through the inflater, keeps root pointing at the new view. With
        // attachToParent true, inflater.inflate(..., parent, true) would have returned parent
        // itself, and bind would then search the wrong tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required id not found under rootView. rootView
     * must be the root of this layout, because it is cast to ConstraintLayout at the end.
     */
    @NonNull
    public static LiquidSwitchFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it names exactly the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below. Control reaches
        // that throw only through a break, because the block itself ends in a return.
        missingId:
        {
            id = R.id.btnCta;
            MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
            if (btnCta == null) {
                break missingId;
            }
            id = R.id.layoutBanner;
            // Kept as a plain View because its inner text view is looked up next. The card is cast
            // only when the nested binding is built.
            View layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }
            id = R.id.tvBanner;
            // The search runs under the banner card, not under rootView, so a tvBanner placed
            // elsewhere in the layout does not satisfy this lookup.
            TextView tvBanner = ViewBindings.findChildViewById(layoutBanner, id);
            if (tvBanner == null) {
                break missingId;
            }
            id = R.id.layoutData;
            NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }
            id = R.id.layoutFundSwitch;
            LinearLayout layoutFundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (layoutFundSwitch == null) {
                break missingId;
            }
            id = R.id.layoutInvestWhy;
            LinearLayout layoutInvestWhy = ViewBindings.findChildViewById(rootView, id);
            if (layoutInvestWhy == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvFDProjectAmount;
            TextView tvFDProjectAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFDProjectAmount == null) {
                break missingId;
            }
            id = R.id.tvFdProjectName;
            TextView tvFdProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvFdProjectName == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsCurrentValue;
            TextView tvFundDetailsCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsCurrentValue == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsCurrentValueKey;
            TextView tvFundDetailsCurrentValueKey = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsCurrentValueKey == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsInvestedAmount;
            TextView tvFundDetailsInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsInvestedAmount == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsInvestedAmountKey;
            TextView tvFundDetailsInvestedAmountKey = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsInvestedAmountKey == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsSTGC;
            TextView tvFundDetailsSTGC = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsSTGC == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsSTGCKey;
            TextView tvFundDetailsSTGCKey = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsSTGCKey == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsTotalProfit;
            TextView tvFundDetailsTotalProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsTotalProfit == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsTotalProfitKey;
            TextView tvFundDetailsTotalProfitKey = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsTotalProfitKey == null) {
                break missingId;
            }
            id = R.id.tvFundDetailsTotalProfitReturn;
            TextView tvFundDetailsTotalProfitReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDetailsTotalProfitReturn == null) {
                break missingId;
            }
            id = R.id.tvLiquidFundContent;
            TextView tvLiquidFundContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLiquidFundContent == null) {
                break missingId;
            }
            id = R.id.tvLiquidFundHeading;
            TextView tvLiquidFundHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvLiquidFundHeading == null) {
                break missingId;
            }
            id = R.id.tvLiquidFundProjectAmount;
            TextView tvLiquidFundProjectAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLiquidFundProjectAmount == null) {
                break missingId;
            }
            id = R.id.tvLiquidFundProjectName;
            TextView tvLiquidFundProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvLiquidFundProjectName == null) {
                break missingId;
            }
            id = R.id.tvProjectionTitle;
            TextView tvProjectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectionTitle == null) {
                break missingId;
            }
            // Reached only after every lookup has succeeded. The banner view is cast to
            // MaterialCardView here, so the banner's root must be a card. Both casts throw
            // ClassCastException if the inflated view types differ.
            return new LiquidSwitchFragmentBinding((ConstraintLayout) rootView, btnCta, new MaterialCardTextBinding((MaterialCardView) layoutBanner, tvBanner), layoutData, layoutFundSwitch, layoutInvestWhy, progress, tvFDProjectAmount, tvFdProjectName, tvFundDetailsCurrentValue, tvFundDetailsCurrentValueKey, tvFundDetailsInvestedAmount, tvFundDetailsInvestedAmountKey, tvFundDetailsSTGC, tvFundDetailsSTGCKey, tvFundDetailsTotalProfit, tvFundDetailsTotalProfitKey, tvFundDetailsTotalProfitReturn, tvLiquidFundContent, tvLiquidFundHeading, tvLiquidFundProjectAmount, tvLiquidFundProjectName, tvProjectionTitle);
        }
        // Turns the numeric id left in id into its package-qualified resource name. For example,
        // if the first lookup failed, the message names btnCta, which points at the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
