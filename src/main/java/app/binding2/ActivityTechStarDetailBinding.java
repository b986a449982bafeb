/*
 * Bundles typed references to the root and twenty-four children of the activity_tech_star_detail
 * layout, so a screen can read and update them without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each id in a fixed order, fails with a NullPointerException naming
 * the first missing one, and passes the found views to the constructor in that same order. The
 * child with id layoutMarketStatus is not stored as a raw view: bind wraps it in
 * LayoutTechStarMarketStatusBinding, so that nested layout's own ids are also checked while this
 * binding is built. Every field is final and set once.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.raltanex.common.customview.TimePeriodButtonBarNew;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_tech_star_detail: the views its callers use, looked up by id. */
public final class ActivityTechStarDetailBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts whatever view it is given to LinearLayout, so binding a
     * view of another type throws ClassCastException at the return.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each view field is non-null once bind returns, because bind throws instead of constructing
     * with a missing child.
     */
    @NonNull
    public final LinearLayout layoutSellBuy;

    @NonNull
    public final LinearLayout layoutOrderPending;

    /**
     * tvOrderPending and tvOrderPendingView are two distinct views under two distinct ids. Setting
     * text on one leaves the other unchanged.
     */
    @NonNull
    public final AppCompatTextView tvOrderPending;

    @NonNull
    public final AppCompatTextView tvOrderPendingView;

    @NonNull
    public final AppCompatImageView ivTDBack;

    @NonNull
    public final AppCompatTextView tvStockName;

    @NonNull
    public final AppCompatTextView tvLivePrice;

    @NonNull
    public final AppCompatTextView tvPricePercentChange;

    /**
     * Each Label field is a separate view from the value field next to it, with its own id. Label
     * text and value text are therefore set independently.
     */
    @NonNull
    public final AppCompatTextView tvInvestedAmountLabel;

    @NonNull
    public final AppCompatTextView tvInvestedAmount;

    @NonNull
    public final AppCompatTextView tvCurrentValueLabel;

    @NonNull
    public final AppCompatTextView tvCurrentValue;

    @NonNull
    public final AppCompatTextView tvTotalProfitLossLabel;

    @NonNull
    public final AppCompatTextView tvTotalProfitLoss;

    @NonNull
    public final AppCompatTextView tvTotalPercentChange;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final ProgressBar portfolioPerformanceChartLoading;

    /**
     * portfolioPerformanceChart and lineChart are two separate LineChart instances found under
     * different ids. Data or settings applied to one do not reach the other.
     */
    @NonNull
    public final LineChart portfolioPerformanceChart;

    @NonNull
    public final LineChart lineChart;

    /**
     * timePeriodBar and periodChart are two separate TimePeriodButtonBarNew instances, each under
     * its own id.
     */
    @NonNull
    public final TimePeriodButtonBarNew timePeriodBar;

    @NonNull
    public final TimePeriodButtonBarNew periodChart;

    /**
     * A nested binding rather than a view. Its getRoot returns the view found under
     * layoutMarketStatus, and its fields give that section's own children.
     */
    @NonNull
    public final LayoutTechStarMarketStatusBinding layoutMarketStatus;

    @NonNull
    public final AppCompatButton btnSell;

    @NonNull
    public final AppCompatButton btnBuy;

    /**
     * Stores the arguments without checking them; bind is the path that guarantees non-null
     * values. Direct callers must ensure that themselves and must keep the argument order, since
     * many parameters share a type.
     */
    public ActivityTechStarDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSellBuy, @NonNull LinearLayout layoutOrderPending, @NonNull AppCompatTextView tvOrderPending, @NonNull AppCompatTextView tvOrderPendingView, @NonNull AppCompatImageView ivTDBack, @NonNull AppCompatTextView tvStockName, @NonNull AppCompatTextView tvLivePrice, @NonNull AppCompatTextView tvPricePercentChange, @NonNull AppCompatTextView tvInvestedAmountLabel, @NonNull AppCompatTextView tvInvestedAmount, @NonNull AppCompatTextView tvCurrentValueLabel, @NonNull AppCompatTextView tvCurrentValue, @NonNull AppCompatTextView tvTotalProfitLossLabel, @NonNull AppCompatTextView tvTotalProfitLoss, @NonNull AppCompatTextView tvTotalPercentChange, @NonNull RecyclerView rvCategories, @NonNull ProgressBar portfolioPerformanceChartLoading, @NonNull LineChart portfolioPerformanceChart, @NonNull LineChart lineChart, @NonNull TimePeriodButtonBarNew timePeriodBar, @NonNull TimePeriodButtonBarNew periodChart, @NonNull LayoutTechStarMarketStatusBinding layoutMarketStatus, @NonNull AppCompatButton btnSell, @NonNull AppCompatButton btnBuy) {
        this.rootView = rootView;
        this.layoutSellBuy = layoutSellBuy;
        this.layoutOrderPending = layoutOrderPending;
        this.tvOrderPending = tvOrderPending;
        this.tvOrderPendingView = tvOrderPendingView;
        this.ivTDBack = ivTDBack;
        this.tvStockName = tvStockName;
        this.tvLivePrice = tvLivePrice;
        this.tvPricePercentChange = tvPricePercentChange;
        this.tvInvestedAmountLabel = tvInvestedAmountLabel;
        this.tvInvestedAmount = tvInvestedAmount;
        this.tvCurrentValueLabel = tvCurrentValueLabel;
        this.tvCurrentValue = tvCurrentValue;
        this.tvTotalProfitLossLabel = tvTotalProfitLossLabel;
        this.tvTotalProfitLoss = tvTotalProfitLoss;
        this.tvTotalPercentChange = tvTotalPercentChange;
        this.rvCategories = rvCategories;
        this.portfolioPerformanceChartLoading = portfolioPerformanceChartLoading;
        this.portfolioPerformanceChart = portfolioPerformanceChart;
        this.lineChart = lineChart;
        this.timePeriodBar = timePeriodBar;
        this.periodChart = periodChart;
        this.layoutMarketStatus = layoutMarketStatus;
        this.btnSell = btnSell;
        this.btnBuy = btnBuy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached below, and only if asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tech_star_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTechStarDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the single throw, with id still naming
        // the view being sought. For example, if only tvLivePrice is missing, the six lookups
        // before it succeed, the message names tvLivePrice, and no later lookup runs.
        missingId:
        {
            id = R.id.layoutSellBuy;
            LinearLayout layoutSellBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutSellBuy == null) {
                break missingId;
            }
            id = R.id.layoutOrderPending;
            LinearLayout layoutOrderPending = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderPending == null) {
                break missingId;
            }
            id = R.id.tvOrderPending;
            AppCompatTextView tvOrderPending = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPending == null) {
                break missingId;
            }
            id = R.id.tvOrderPendingView;
            AppCompatTextView tvOrderPendingView = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPendingView == null) {
                break missingId;
            }
            id = R.id.ivTDBack;
            AppCompatImageView ivTDBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTDBack == null) {
                break missingId;
            }
            id = R.id.tvStockName;
            AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }
            id = R.id.tvLivePrice;
            AppCompatTextView tvLivePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLivePrice == null) {
                break missingId;
            }
            id = R.id.tvPricePercentChange;
            AppCompatTextView tvPricePercentChange = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePercentChange == null) {
                break missingId;
            }
            id = R.id.tvInvestedAmountLabel;
            AppCompatTextView tvInvestedAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedAmountLabel == null) {
                break missingId;
            }
            id = R.id.tvInvestedAmount;
            AppCompatTextView tvInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedAmount == null) {
                break missingId;
            }
            id = R.id.tvCurrentValueLabel;
            AppCompatTextView tvCurrentValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValueLabel == null) {
                break missingId;
            }
            id = R.id.tvCurrentValue;
            AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }
            id = R.id.tvTotalProfitLossLabel;
            AppCompatTextView tvTotalProfitLossLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfitLossLabel == null) {
                break missingId;
            }
            id = R.id.tvTotalProfitLoss;
            AppCompatTextView tvTotalProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfitLoss == null) {
                break missingId;
            }
            id = R.id.tvTotalPercentChange;
            AppCompatTextView tvTotalPercentChange = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPercentChange == null) {
                break missingId;
            }
            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.portfolioPerformanceChartLoading;
            ProgressBar portfolioPerformanceChartLoading = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPerformanceChartLoading == null) {
                break missingId;
            }
            id = R.id.portfolioPerformanceChart;
            LineChart portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPerformanceChart == null) {
                break missingId;
            }
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.timePeriodBar;
            TimePeriodButtonBarNew timePeriodBar = ViewBindings.findChildViewById(rootView, id);
            if (timePeriodBar == null) {
                break missingId;
            }
            id = R.id.periodChart;
            TimePeriodButtonBarNew periodChart = ViewBindings.findChildViewById(rootView, id);
            if (periodChart == null) {
                break missingId;
            }
            id = R.id.layoutMarketStatus;
            // Looked up as a plain View because only its presence is checked here. The nested bind
            // then casts it to LinearLayout and looks up its own children.
            View layoutMarketStatusView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMarketStatusView == null) {
                break missingId;
            }
            // Runs before btnSell and btnBuy are looked up. A missing child inside this section
            // throws from the nested bind with that child's id, even if the buttons are missing
            // too.
            LayoutTechStarMarketStatusBinding layoutMarketStatus = LayoutTechStarMarketStatusBinding.bind(layoutMarketStatusView);
            id = R.id.btnSell;
            AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
            if (btnSell == null) {
                break missingId;
            }
            id = R.id.btnBuy;
            AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter order. Many arguments
            // share a type (AppCompatTextView, LineChart, TimePeriodButtonBarNew), so swapping two
            // would compile and silently bind the wrong view.
            return new ActivityTechStarDetailBinding((LinearLayout) rootView, layoutSellBuy, layoutOrderPending, tvOrderPending, tvOrderPendingView, ivTDBack, tvStockName, tvLivePrice, tvPricePercentChange, tvInvestedAmountLabel, tvInvestedAmount, tvCurrentValueLabel, tvCurrentValue, tvTotalProfitLossLabel, tvTotalProfitLoss, tvTotalPercentChange, rvCategories, portfolioPerformanceChartLoading, portfolioPerformanceChart, lineChart, timePeriodBar, periodChart, layoutMarketStatus, btnSell, btnBuy);
        }
        // Reached only through a break above; getResourceName gives the readable name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
