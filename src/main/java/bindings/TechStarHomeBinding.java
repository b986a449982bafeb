/*
 * Inflates or wraps the fragment_tech_star_home layout and keeps typed references to fourteen
 * child views under a NestedCoordinatorLayout root. inflate leads to bind, which finds each view
 * by id in a fixed order and throws on the first one absent, naming it. Otherwise bind passes all
 * of them to the constructor, which only stores them. The binding holds no other state.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.raltanex.common.utils.NestedCoordinatorLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout fragment_tech_star_home (the rewards home tab): the views
 * TechStarHomeFragment and its observers use, under the names they use.
 */
public final class TechStarHomeBinding implements ViewBinding {
    /**
     * Comes from the view given to bind. The layout's root must be a NestedCoordinatorLayout, or
     * the cast in bind's return throws ClassCastException.
     */
    @NonNull
    public final NestedCoordinatorLayout rootView;

    @NonNull
    public final RecyclerView actionCardsRv;

    /**
     * Found under tabLayoutTechStar, whose name differs from this field's.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound to tvCurrentReturnGain. This field, returnLabel and returnValue all come from the
     * tvCurrentReturn ids.
     */
    @NonNull
    public final TextView returnGainLoss;

    @NonNull
    public final TextView returnLabel;

    @NonNull
    public final TextView returnValue;

    /**
     * holdingLabel and holdingValue come from tvHoldingsLabel and tvHoldingsValue.
     */
    @NonNull
    public final TextView holdingLabel;

    @NonNull
    public final TextView holdingValue;

    @NonNull
    public final AppCompatTextView tvTerms;

    @NonNull
    public final TextView totalRewardsLabel;

    /**
     * Together with tvTerms, one of two AppCompatTextView fields. The view under
     * tvTotalRewardsValue must be of that type or a subclass.
     */
    @NonNull
    public final AppCompatTextView totalRewardsValue;

    /**
     * The three withdraw fields map to tvWithdrawalLabel, tvWithdrawalValue and
     * tvWithdrawalValuePercent, with withdrawGainLoss being the percent view.
     */
    @NonNull
    public final TextView withdrawLabel;

    @NonNull
    public final TextView withdrawValue;

    @NonNull
    public final TextView withdrawGainLoss;

    /**
     * From viewPagerTechStar, the last id that bind checks.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the root first and then the children in the same order bind finds them. Arguments are
     * only assigned, so two TextViews passed in swapped slots go unnoticed.
     */
    public TechStarHomeBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull RecyclerView actionCardsRv,
            @NonNull TabLayout tabLayout,
            @NonNull TextView returnGainLoss,
            @NonNull TextView returnLabel,
            @NonNull TextView returnValue,
            @NonNull TextView holdingLabel,
            @NonNull TextView holdingValue,
            @NonNull AppCompatTextView tvTerms,
            @NonNull TextView totalRewardsLabel,
            @NonNull AppCompatTextView totalRewardsValue,
            @NonNull TextView withdrawLabel,
            @NonNull TextView withdrawValue,
            @NonNull TextView withdrawGainLoss,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionCardsRv = actionCardsRv;
        this.tabLayout = tabLayout;
        this.returnGainLoss = returnGainLoss;
        this.returnLabel = returnLabel;
        this.returnValue = returnValue;
        this.holdingLabel = holdingLabel;
        this.holdingValue = holdingValue;
        this.tvTerms = tvTerms;
        this.totalRewardsLabel = totalRewardsLabel;
        this.totalRewardsValue = totalRewardsValue;
        this.withdrawLabel = withdrawLabel;
        this.withdrawValue = withdrawValue;
        this.withdrawGainLoss = withdrawGainLoss;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TechStarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TechStarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root even though
        // attachToRoot is false. Attaching is done by hand below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_tech_star_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TechStarHomeBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step jumps past the return to the throw, with id still naming the
        // lookup that failed.
        missingId:
        {
            id = R.id.actionCardsRv;
            // Each lookup yields null when no view with that id exists under the root, and the
            // null check turns that into a break.
            RecyclerView actionCardsRv = ViewBindings.findChildViewById(rootView, id);
            if (actionCardsRv == null) {
                break missingId;
            }
            id = R.id.tabLayoutTechStar;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tvCurrentReturnGain;
            TextView returnGainLoss = ViewBindings.findChildViewById(rootView, id);
            if (returnGainLoss == null) {
                break missingId;
            }
            id = R.id.tvCurrentReturnLabel;
            TextView returnLabel = ViewBindings.findChildViewById(rootView, id);
            if (returnLabel == null) {
                break missingId;
            }
            id = R.id.tvCurrentReturnValue;
            TextView returnValue = ViewBindings.findChildViewById(rootView, id);
            if (returnValue == null) {
                break missingId;
            }
            id = R.id.tvHoldingsLabel;
            TextView holdingLabel = ViewBindings.findChildViewById(rootView, id);
            if (holdingLabel == null) {
                break missingId;
            }
            id = R.id.tvHoldingsValue;
            TextView holdingValue = ViewBindings.findChildViewById(rootView, id);
            if (holdingValue == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.tvTotalRewardsLabel;
            TextView totalRewardsLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalRewardsLabel == null) {
                break missingId;
            }
            id = R.id.tvTotalRewardsValue;
            AppCompatTextView totalRewardsValue = ViewBindings.findChildViewById(rootView, id);
            if (totalRewardsValue == null) {
                break missingId;
            }
            id = R.id.tvWithdrawalLabel;
            TextView withdrawLabel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLabel == null) {
                break missingId;
            }
            id = R.id.tvWithdrawalValue;
            TextView withdrawValue = ViewBindings.findChildViewById(rootView, id);
            if (withdrawValue == null) {
                break missingId;
            }
            id = R.id.tvWithdrawalValuePercent;
            TextView withdrawGainLoss = ViewBindings.findChildViewById(rootView, id);
            if (withdrawGainLoss == null) {
                break missingId;
            }
            id = R.id.viewPagerTechStar;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded.
            return new TechStarHomeBinding((NestedCoordinatorLayout) rootView, actionCardsRv, tabLayout, returnGainLoss, returnLabel, returnValue, holdingLabel, holdingValue, tvTerms, totalRewardsLabel, totalRewardsValue, withdrawLabel, withdrawValue, withdrawGainLoss, viewPager);
        }
        // For example, a layout lacking tvTerms stops at the eighth lookup with id set to
        // R.id.tvTerms, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
