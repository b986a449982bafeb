/*
 * Inflates or wraps the activity_broker_analysis layout and holds sixteen looked-up views: the
 * broker app bar, toolbar, tabs and pager, a live market price layout, and a set of broker and
 * portfolio text views. contentView and appBar are never looked up. They are filled from two of
 * those views, so each pair is a single object under two names and a change made through one name
 * shows through the other. bind resolves the sixteen ids in order and throws naming the first
 * missing one; inflate always goes through bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import feature.stocks.ui.widget.LiveMarketPriceLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout activity_broker_analysis (BrokerAnalysisActivity builds it from its own
 * lookups). The app bar listener reads two of its views under its own names: the content that fades
 * in as the bar collapses is the toolbar text, and the app bar is the broker app bar.
 */
public final class BrokerAnalysisBinding implements ViewBinding {
    /**
     * The root here is a CoordinatorLayout, and bind casts the passed view to it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This same object is also stored in appBar.
     */
    @NonNull
    public final AppBarLayout brokerAppBar;

    @NonNull
    public final TextView brokerLastUpdated;

    @NonNull
    public final TextView brokerName;

    /**
     * The pager and the tabs below are only found here; nothing in this class connects them.
     */
    @NonNull
    public final ViewPager brokerPager;

    @NonNull
    public final TabLayout brokerTabs;

    @NonNull
    public final Toolbar brokerToolbar;

    /**
     * Found by id like the text views, and bind fails if it is absent.
     */
    @NonNull
    public final LiveMarketPriceLayout currentMarketLayout;

    @NonNull
    public final TextView portfolioChange;

    @NonNull
    public final TextView portfolioCurrentValue;

    @NonNull
    public final TextView portfolioGainLoss;

    @NonNull
    public final TextView portfolioInvestedAmount;

    @NonNull
    public final TextView portfolioInvestedAmountLabel;

    @NonNull
    public final TextView portfolioXirr;

    @NonNull
    public final TextView portfolioXirrLabel;

    @NonNull
    public final TextView schemeName;

    /**
     * This same object is also stored in contentView, so setting text or visibility through either
     * name affects the one view.
     */
    @NonNull
    public final TextView toolbarText;

    /**
     * Has no id, no lookup and no constructor parameter of its own; it always holds the
     * toolbarText object.
     */
    @NonNull
    public final TextView contentView;

    /**
     * Likewise never looked up: it always holds the brokerAppBar object, so the two can never
     * differ.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Takes seventeen arguments, the root plus sixteen views. The last two fields are derived here
     * rather than passed in.
     */
    public BrokerAnalysisBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout brokerAppBar, @NonNull TextView brokerLastUpdated, @NonNull TextView brokerName, @NonNull ViewPager brokerPager, @NonNull TabLayout brokerTabs, @NonNull Toolbar brokerToolbar, @NonNull LiveMarketPriceLayout currentMarketLayout, @NonNull TextView portfolioChange, @NonNull TextView portfolioCurrentValue, @NonNull TextView portfolioGainLoss, @NonNull TextView portfolioInvestedAmount, @NonNull TextView portfolioInvestedAmountLabel, @NonNull TextView portfolioXirr, @NonNull TextView portfolioXirrLabel, @NonNull TextView schemeName, @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.brokerAppBar = brokerAppBar;
        this.brokerLastUpdated = brokerLastUpdated;
        this.brokerName = brokerName;
        this.brokerPager = brokerPager;
        this.brokerTabs = brokerTabs;
        this.brokerToolbar = brokerToolbar;
        this.currentMarketLayout = currentMarketLayout;
        this.portfolioChange = portfolioChange;
        this.portfolioCurrentValue = portfolioCurrentValue;
        this.portfolioGainLoss = portfolioGainLoss;
        this.portfolioInvestedAmount = portfolioInvestedAmount;
        this.portfolioInvestedAmountLabel = portfolioInvestedAmountLabel;
        this.portfolioXirr = portfolioXirr;
        this.portfolioXirrLabel = portfolioXirrLabel;
        this.schemeName = schemeName;
        this.toolbarText = toolbarText;
        // Both aliases come from the parameters, not from a second lookup, so they are identical
        // objects, and the layout needs no ids for contentView or appBar.
        this.contentView = toolbarText;
        this.appBar = brokerAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no LayoutParams are built for the root and nothing is attached.
     */
    @NonNull
    public static BrokerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root, so bind receives it and
        // not parent.
        View root = inflater.inflate(R.layout.activity_broker_analysis, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerAnalysisBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup so that the failure path can report it.
        int id;
        missingId:
        {
            // findChildViewById searches only the root's descendants.
            id = R.id.brokerAppBar;
            AppBarLayout brokerAppBar = ViewBindings.findChildViewById(rootView, id);
            if (brokerAppBar == null) {
                break missingId;
            }
            id = R.id.brokerLastUpdated;
            TextView brokerLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (brokerLastUpdated == null) {
                break missingId;
            }
            id = R.id.brokerName;
            TextView brokerName = ViewBindings.findChildViewById(rootView, id);
            if (brokerName == null) {
                break missingId;
            }
            id = R.id.brokerPager;
            ViewPager brokerPager = ViewBindings.findChildViewById(rootView, id);
            if (brokerPager == null) {
                break missingId;
            }
            id = R.id.brokerTabs;
            TabLayout brokerTabs = ViewBindings.findChildViewById(rootView, id);
            if (brokerTabs == null) {
                break missingId;
            }
            id = R.id.brokerToolbar;
            Toolbar brokerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (brokerToolbar == null) {
                break missingId;
            }
            id = R.id.currentMarketLayout;
            LiveMarketPriceLayout currentMarketLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentMarketLayout == null) {
                break missingId;
            }
            id = R.id.portfolioChange;
            TextView portfolioChange = ViewBindings.findChildViewById(rootView, id);
            if (portfolioChange == null) {
                break missingId;
            }
            id = R.id.portfolioCurrentValue;
            TextView portfolioCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (portfolioCurrentValue == null) {
                break missingId;
            }
            id = R.id.portfolioGainLoss;
            TextView portfolioGainLoss = ViewBindings.findChildViewById(rootView, id);
            if (portfolioGainLoss == null) {
                break missingId;
            }
            id = R.id.portfolioInvestedAmount;
            TextView portfolioInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (portfolioInvestedAmount == null) {
                break missingId;
            }
            id = R.id.portfolioInvestedAmountLabel;
            TextView portfolioInvestedAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (portfolioInvestedAmountLabel == null) {
                break missingId;
            }
            id = R.id.portfolioXirr;
            TextView portfolioXirr = ViewBindings.findChildViewById(rootView, id);
            if (portfolioXirr == null) {
                break missingId;
            }
            id = R.id.portfolioXirrLabel;
            TextView portfolioXirrLabel = ViewBindings.findChildViewById(rootView, id);
            if (portfolioXirrLabel == null) {
                break missingId;
            }
            id = R.id.schemeName;
            TextView schemeName = ViewBindings.findChildViewById(rootView, id);
            if (schemeName == null) {
                break missingId;
            }
            // The last lookup. Its result backs both toolbarText and contentView, so this one id
            // is required for both names.
            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            // Every lookup succeeded; the cast requires a CoordinatorLayout root.
            return new BrokerAnalysisBinding((CoordinatorLayout) rootView, brokerAppBar, brokerLastUpdated, brokerName, brokerPager, brokerTabs, brokerToolbar, currentMarketLayout, portfolioChange, portfolioCurrentValue, portfolioGainLoss, portfolioInvestedAmount, portfolioInvestedAmountLabel, portfolioXirr, portfolioXirrLabel, schemeName, toolbarText);
        }
        // Example: if portfolioXirr is missing but all earlier ids were found, id equals
        // R.id.portfolioXirr here and the message ends in id/portfolioXirr. portfolioXirrLabel,
        // schemeName and toolbarText are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
