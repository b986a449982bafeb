/*
 * Gives callers typed access to the pf_portfolio layout: its LinearLayout root, 21 views found by
 * id, and appBarLayout, a second field for the portfolio app bar. inflate builds the tree,
 * optionally adds it to a parent and passes the root to bind. bind looks the views up one after
 * another below the root and either builds the binding or throws, naming the first id it could not
 * find. Because bind throws rather than returning a partial binding, every field of a built
 * binding holds a view.
 */
package epfbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pf_portfolio: the views its callers use, looked up by id. */
public final class PfPortfolioBinding implements ViewBinding {
    /**
     * The inflated root itself. getRoot returns it, and bind casts the given root to LinearLayout
     * to fill it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView refreshPortfolio;

    /**
     * Typed as the appcompat Toolbar, so a platform Toolbar carrying this id fails the cast in
     * bind.
     */
    @NonNull
    public final Toolbar portfolioToolbar;

    @NonNull
    public final RecyclerView pfOverviewFragmentHolder;

    @NonNull
    public final AppCompatTextView toolbarText;

    /**
     * Typed only as View, so any view class carrying this id passes the lookup; the same holds for
     * collapsedHeader and expandedHeader.
     */
    @NonNull
    public final View portfolioEmptyView;

    @NonNull
    public final AppCompatTextView addPortfolio;

    @NonNull
    public final AppCompatTextView portfolioValues;

    @NonNull
    public final AppCompatTextView pfEmployeeShareLabel;

    @NonNull
    public final AppCompatTextView pfEmployerShareLabel;

    @NonNull
    public final AppCompatTextView employeeShareValue;

    @NonNull
    public final AppCompatTextView employerShareValue;

    @NonNull
    public final AppCompatTextView portfolioLastUpdated;

    @NonNull
    public final AppCompatTextView addPfInvestmentButton;

    @NonNull
    public final ViewPager2 portfolioPager;

    @NonNull
    public final AppCompatTextView portfolioCurrentValue;

    @NonNull
    public final AppBarLayout portfolioAppBar;

    /**
     * Has no id or constructor argument of its own. The constructor fills it from portfolioAppBar,
     * so both fields refer to the same AppBarLayout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View collapsedHeader;

    @NonNull
    public final View expandedHeader;

    @NonNull
    public final AppCompatTextView pfPortfolioValue;

    @NonNull
    public final AppCompatTextView uanNumber;

    @NonNull
    public final AppCompatTextView updatedOn;

    /**
     * Takes the views in the order bind finds them and stores them unchecked. A caller building a
     * binding directly must keep the non-null contract itself.
     */
    public PfPortfolioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView refreshPortfolio, @NonNull Toolbar portfolioToolbar, @NonNull RecyclerView pfOverviewFragmentHolder, @NonNull AppCompatTextView toolbarText, @NonNull View portfolioEmptyView, @NonNull AppCompatTextView addPortfolio, @NonNull AppCompatTextView portfolioValues, @NonNull AppCompatTextView pfEmployeeShareLabel, @NonNull AppCompatTextView pfEmployerShareLabel, @NonNull AppCompatTextView employeeShareValue, @NonNull AppCompatTextView employerShareValue, @NonNull AppCompatTextView portfolioLastUpdated, @NonNull AppCompatTextView addPfInvestmentButton, @NonNull ViewPager2 portfolioPager, @NonNull AppCompatTextView portfolioCurrentValue, @NonNull AppBarLayout portfolioAppBar, @NonNull View collapsedHeader, @NonNull View expandedHeader, @NonNull AppCompatTextView pfPortfolioValue, @NonNull AppCompatTextView uanNumber, @NonNull AppCompatTextView updatedOn) {
        this.rootView = rootView;
        this.refreshPortfolio = refreshPortfolio;
        this.portfolioToolbar = portfolioToolbar;
        this.pfOverviewFragmentHolder = pfOverviewFragmentHolder;
        this.toolbarText = toolbarText;
        this.portfolioEmptyView = portfolioEmptyView;
        this.addPortfolio = addPortfolio;
        this.portfolioValues = portfolioValues;
        this.pfEmployeeShareLabel = pfEmployeeShareLabel;
        this.pfEmployerShareLabel = pfEmployerShareLabel;
        this.employeeShareValue = employeeShareValue;
        this.employerShareValue = employerShareValue;
        this.portfolioLastUpdated = portfolioLastUpdated;
        this.addPfInvestmentButton = addPfInvestmentButton;
        this.portfolioPager = portfolioPager;
        this.portfolioCurrentValue = portfolioCurrentValue;
        this.portfolioAppBar = portfolioAppBar;
        this.appBarLayout = portfolioAppBar;
        this.collapsedHeader = collapsedHeader;
        this.expandedHeader = expandedHeader;
        this.pfPortfolioValue = pfPortfolioValue;
        this.uanNumber = uanNumber;
        this.updatedOn = updatedOn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached, with no layout params taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params to the root here. addView below does
        // the attaching, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.pf_portfolio, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params inflate built for
            // it from that parent.
            parent.addView(root);
        }
        // Both paths, attached or not, end in the same checks, so inflating a layout that lacks a
        // view throws here.
        return bind(root);
    }

    @NonNull
    public static PfPortfolioBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the shared throw below, with
        // id still naming the view that was missing.
        missingId:
        {
            // Lookups run in field order, so when several views are missing, the exception names
            // only the first one in this sequence.
            id = R.id.refreshPortfolio;
            // findChildViewById returns a generic type, so assigning it to AppCompatTextView casts
            // at this line. A view of another class with this id throws ClassCastException rather
            // than reaching the null check.
            AppCompatTextView refreshPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (refreshPortfolio == null) {
                break missingId;
            }
            id = R.id.portfolioToolbar;
            Toolbar portfolioToolbar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioToolbar == null) {
                break missingId;
            }
            id = R.id.pfOverviewFragmentHolder;
            RecyclerView pfOverviewFragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (pfOverviewFragmentHolder == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            id = R.id.portfolioEmptyView;
            View portfolioEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (portfolioEmptyView == null) {
                break missingId;
            }
            id = R.id.addPortfolio;
            AppCompatTextView addPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addPortfolio == null) {
                break missingId;
            }
            id = R.id.portfolioValues;
            AppCompatTextView portfolioValues = ViewBindings.findChildViewById(rootView, id);
            if (portfolioValues == null) {
                break missingId;
            }
            id = R.id.pfEmployeeShareLabel;
            AppCompatTextView pfEmployeeShareLabel = ViewBindings.findChildViewById(rootView, id);
            if (pfEmployeeShareLabel == null) {
                break missingId;
            }
            id = R.id.pfEmployerShareLabel;
            AppCompatTextView pfEmployerShareLabel = ViewBindings.findChildViewById(rootView, id);
            if (pfEmployerShareLabel == null) {
                break missingId;
            }
            id = R.id.employeeShareValue;
            AppCompatTextView employeeShareValue = ViewBindings.findChildViewById(rootView, id);
            if (employeeShareValue == null) {
                break missingId;
            }
            id = R.id.employerShareValue;
            AppCompatTextView employerShareValue = ViewBindings.findChildViewById(rootView, id);
            if (employerShareValue == null) {
                break missingId;
            }
            id = R.id.portfolioLastUpdated;
            AppCompatTextView portfolioLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (portfolioLastUpdated == null) {
                break missingId;
            }
            id = R.id.addPfInvestmentButton;
            AppCompatTextView addPfInvestmentButton = ViewBindings.findChildViewById(rootView, id);
            if (addPfInvestmentButton == null) {
                break missingId;
            }
            // ViewPager2 and RecyclerView lookups fail the same way as the text views: a wrong
            // class throws ClassCastException, and an absent id goes to the shared throw.
            id = R.id.portfolioPager;
            ViewPager2 portfolioPager = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPager == null) {
                break missingId;
            }
            id = R.id.portfolioCurrentValue;
            AppCompatTextView portfolioCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (portfolioCurrentValue == null) {
                break missingId;
            }
            // This one view fills both portfolioAppBar and appBarLayout.
            id = R.id.portfolioAppBar;
            AppBarLayout portfolioAppBar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioAppBar == null) {
                break missingId;
            }
            id = R.id.collapsedHeader;
            View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
            if (collapsedHeader == null) {
                break missingId;
            }
            id = R.id.expandedHeader;
            View expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }
            id = R.id.pfPortfolioValue;
            AppCompatTextView pfPortfolioValue = ViewBindings.findChildViewById(rootView, id);
            if (pfPortfolioValue == null) {
                break missingId;
            }
            id = R.id.uanNumber;
            AppCompatTextView uanNumber = ViewBindings.findChildViewById(rootView, id);
            if (uanNumber == null) {
                break missingId;
            }
            id = R.id.updatedOn;
            AppCompatTextView updatedOn = ViewBindings.findChildViewById(rootView, id);
            if (updatedOn == null) {
                break missingId;
            }
            // Reached only after all 21 lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException at the cast.
            return new PfPortfolioBinding((LinearLayout) rootView, refreshPortfolio, portfolioToolbar, pfOverviewFragmentHolder, toolbarText, portfolioEmptyView, addPortfolio, portfolioValues, pfEmployeeShareLabel, pfEmployerShareLabel, employeeShareValue, employerShareValue, portfolioLastUpdated, addPfInvestmentButton, portfolioPager, portfolioCurrentValue, portfolioAppBar, collapsedHeader, expandedHeader, pfPortfolioValue, uanNumber, updatedOn);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if only
        // updatedOn is missing, all 20 earlier checks pass and the message ends with id/updatedOn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
