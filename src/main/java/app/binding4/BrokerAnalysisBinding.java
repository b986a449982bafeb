package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.raltanex.R;

/** Binding for the layout broker_analysis: the views its callers use, looked up by id. */
public final class BrokerAnalysisBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView brokerName;

    @NonNull
    public final AppCompatTextView toolbarText;

    @NonNull
    public final AppCompatTextView portfolioCurrentValue;

    @NonNull
    public final AppCompatTextView portfolioInvestedAmountLabel;

    @NonNull
    public final AppCompatTextView portfolioInvestedAmount;

    @NonNull
    public final AppCompatTextView brokerLastUpdated;

    @NonNull
    public final AppCompatTextView schemeName;

    @NonNull
    public final AppCompatTextView portfolioChange;

    @NonNull
    public final AppCompatTextView portfolioGainLoss;

    @NonNull
    public final AppCompatTextView portfolioXirrLabel;

    @NonNull
    public final AppCompatTextView portfolioXirr;

    @NonNull
    public final LinearLayout currentMarketLayout;

    @NonNull
    public final Toolbar brokerToolbar;

    @NonNull
    public final AppBarLayout brokerAppBar;

    @NonNull
    public final RecyclerView brokerPager;

    @NonNull
    public final TabLayout brokerTabs;

    @NonNull
    public final LinearLayout contentView;

    public BrokerAnalysisBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView brokerName, @NonNull AppCompatTextView toolbarText, @NonNull AppCompatTextView portfolioCurrentValue, @NonNull AppCompatTextView portfolioInvestedAmountLabel, @NonNull AppCompatTextView portfolioInvestedAmount, @NonNull AppCompatTextView brokerLastUpdated, @NonNull AppCompatTextView schemeName, @NonNull AppCompatTextView portfolioChange, @NonNull AppCompatTextView portfolioGainLoss, @NonNull AppCompatTextView portfolioXirrLabel, @NonNull AppCompatTextView portfolioXirr, @NonNull LinearLayout currentMarketLayout, @NonNull Toolbar brokerToolbar, @NonNull AppBarLayout brokerAppBar, @NonNull RecyclerView brokerPager, @NonNull TabLayout brokerTabs, @NonNull LinearLayout contentView) {
        this.rootView = rootView;
        this.brokerName = brokerName;
        this.toolbarText = toolbarText;
        this.portfolioCurrentValue = portfolioCurrentValue;
        this.portfolioInvestedAmountLabel = portfolioInvestedAmountLabel;
        this.portfolioInvestedAmount = portfolioInvestedAmount;
        this.brokerLastUpdated = brokerLastUpdated;
        this.schemeName = schemeName;
        this.portfolioChange = portfolioChange;
        this.portfolioGainLoss = portfolioGainLoss;
        this.portfolioXirrLabel = portfolioXirrLabel;
        this.portfolioXirr = portfolioXirr;
        this.currentMarketLayout = currentMarketLayout;
        this.brokerToolbar = brokerToolbar;
        this.brokerAppBar = brokerAppBar;
        this.brokerPager = brokerPager;
        this.brokerTabs = brokerTabs;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broker_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerAnalysisBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.brokerName;
            AppCompatTextView brokerName = c.a_2.i(rootView, id);
            if (brokerName == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            AppCompatTextView toolbarText = c.a_2.i(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            id = R.id.portfolioCurrentValue;
            AppCompatTextView portfolioCurrentValue = c.a_2.i(rootView, id);
            if (portfolioCurrentValue == null) {
                break missingId;
            }
            id = R.id.portfolioInvestedAmountLabel;
            AppCompatTextView portfolioInvestedAmountLabel = c.a_2.i(rootView, id);
            if (portfolioInvestedAmountLabel == null) {
                break missingId;
            }
            id = R.id.portfolioInvestedAmount;
            AppCompatTextView portfolioInvestedAmount = c.a_2.i(rootView, id);
            if (portfolioInvestedAmount == null) {
                break missingId;
            }
            id = R.id.brokerLastUpdated;
            AppCompatTextView brokerLastUpdated = c.a_2.i(rootView, id);
            if (brokerLastUpdated == null) {
                break missingId;
            }
            id = R.id.schemeName;
            AppCompatTextView schemeName = c.a_2.i(rootView, id);
            if (schemeName == null) {
                break missingId;
            }
            id = R.id.portfolioChange;
            AppCompatTextView portfolioChange = c.a_2.i(rootView, id);
            if (portfolioChange == null) {
                break missingId;
            }
            id = R.id.portfolioGainLoss;
            AppCompatTextView portfolioGainLoss = c.a_2.i(rootView, id);
            if (portfolioGainLoss == null) {
                break missingId;
            }
            id = R.id.portfolioXirrLabel;
            AppCompatTextView portfolioXirrLabel = c.a_2.i(rootView, id);
            if (portfolioXirrLabel == null) {
                break missingId;
            }
            id = R.id.portfolioXirr;
            AppCompatTextView portfolioXirr = c.a_2.i(rootView, id);
            if (portfolioXirr == null) {
                break missingId;
            }
            id = R.id.currentMarketLayout;
            LinearLayout currentMarketLayout = c.a_2.i(rootView, id);
            if (currentMarketLayout == null) {
                break missingId;
            }
            id = R.id.brokerToolbar;
            Toolbar brokerToolbar = c.a_2.i(rootView, id);
            if (brokerToolbar == null) {
                break missingId;
            }
            id = R.id.brokerAppBar;
            AppBarLayout brokerAppBar = c.a_2.i(rootView, id);
            if (brokerAppBar == null) {
                break missingId;
            }
            id = R.id.brokerPager;
            RecyclerView brokerPager = c.a_2.i(rootView, id);
            if (brokerPager == null) {
                break missingId;
            }
            id = R.id.brokerTabs;
            TabLayout brokerTabs = c.a_2.i(rootView, id);
            if (brokerTabs == null) {
                break missingId;
            }
            id = R.id.contentView;
            LinearLayout contentView = c.a_2.i(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            return new BrokerAnalysisBinding((LinearLayout) rootView, brokerName, toolbarText, portfolioCurrentValue, portfolioInvestedAmountLabel, portfolioInvestedAmount, brokerLastUpdated, schemeName, portfolioChange, portfolioGainLoss, portfolioXirrLabel, portfolioXirr, currentMarketLayout, brokerToolbar, brokerAppBar, brokerPager, brokerTabs, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
