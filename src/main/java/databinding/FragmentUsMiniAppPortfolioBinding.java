/*
 * Inflates or binds the fragment_us_mini_app_portfolio layout and keeps typed references to its
 * LinearLayout root and six child views. Callers go through inflate, which builds the view tree
 * and hands its root to bind, or call bind on a tree they already have. bind looks up each
 * required id in a fixed order and builds the binding only if all six are found. Otherwise it
 * throws, naming the first id that was missing. The fields are final, so one binding always refers
 * to the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMastHeadWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_us_mini_app_portfolio: the views its callers use, looked up by id. */
public final class FragmentUsMiniAppPortfolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MiniAppPortfolioMastHeadWidgetView viewWidgetPortfolioMasthead;

    @NonNull
    public final LinearLayout highlighterParent;

    @NonNull
    public final TabLayout portfolioTabs;

    @NonNull
    public final ViewPager2 portfolioPager;

    @NonNull
    public final View insets;

    /**
     * Only stores what it is given and checks nothing; bind is the path that confirms every view
     * exists before calling it.
     */
    public FragmentUsMiniAppPortfolioBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull MiniAppPortfolioMastHeadWidgetView viewWidgetPortfolioMasthead, @NonNull LinearLayout highlighterParent, @NonNull TabLayout portfolioTabs, @NonNull ViewPager2 portfolioPager, @NonNull View insets) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewWidgetPortfolioMasthead = viewWidgetPortfolioMasthead;
        this.highlighterParent = highlighterParent;
        this.portfolioTabs = portfolioTabs;
        this.portfolioPager = portfolioPager;
        this.insets = insets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsMiniAppPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the new root has no layout params from a parent
        // and is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsMiniAppPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, LayoutInflater returns the parent instead
        // of the layout's own root, and bind would then search the wrong tree. The parent is still
        // passed so the root gets layout params that fit it.
        View root = inflater.inflate(R.layout.fragment_us_mini_app_portfolio, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null, because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsMiniAppPortfolioBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // Lookups run top to bottom and stop at the first miss. If only portfolioPager were
            // absent, the first four lookups would succeed, id would end as R.id.portfolioPager,
            // and insets would never be looked up.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.viewWidgetPortfolioMasthead;
            MiniAppPortfolioMastHeadWidgetView viewWidgetPortfolioMasthead = ViewBindings.findChildViewById(rootView, id);
            if (viewWidgetPortfolioMasthead == null) {
                break missingId;
            }
            id = R.id.highlighterParent;
            LinearLayout highlighterParent = ViewBindings.findChildViewById(rootView, id);
            if (highlighterParent == null) {
                break missingId;
            }
            id = R.id.portfolioTabs;
            TabLayout portfolioTabs = ViewBindings.findChildViewById(rootView, id);
            if (portfolioTabs == null) {
                break missingId;
            }
            id = R.id.portfolioPager;
            ViewPager2 portfolioPager = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPager == null) {
                break missingId;
            }
            id = R.id.insets;
            View insets = ViewBindings.findChildViewById(rootView, id);
            if (insets == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentUsMiniAppPortfolioBinding((LinearLayout) rootView, progressBar, viewWidgetPortfolioMasthead, highlighterParent, portfolioTabs, portfolioPager, insets);
        }
        // getResourceName gives the full name, in the package:type/name form, so the message
        // points to the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
