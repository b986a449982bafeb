/*
 * Binds the ppf_portfolio page. inflate creates the layout and hands its root to bind, which finds
 * 23 required views by id, then finds the included projection block and binds its three children
 * through OtherAssetProjectionBinding.bind. The resulting binding exposes every view as a field,
 * and two extra fields alias objects it already holds so callers can use either name. Any view
 * that cannot be found stops bind with an exception naming it, so a binding is either complete or
 * not created; the root must be a LinearLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ppf_portfolio: the views its callers use, looked up by id. */
public final class PpfPortfolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvNextRefresh;

    @NonNull
    public final AppCompatTextView tvLastRefresh;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final MaterialButton btnRefresh;

    /**
     * A ConstraintLayout Group, which ties together the visibility of the views it references, so
     * setting visibility on it changes all of them.
     */
    @NonNull
    public final Group groupRefresh;

    /**
     * Typed as plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View managePortfolio;

    @NonNull
    public final AppCompatTextView tvCurrentValue;

    @NonNull
    public final AppCompatTextView tvTotalGain;

    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @NonNull
    public final AppCompatTextView tvLeftSubtitle;

    @NonNull
    public final AppCompatTextView tvRightTitle;

    @NonNull
    public final AppCompatTextView tvRightSubtitle;

    @NonNull
    public final AppCompatTextView tvLastUpdated;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, as the import
     * shows.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Group groupMiddleHeader;

    @NonNull
    public final View addPortfolio;

    @NonNull
    public final MaterialButton btUpdate;

    /**
     * Built by OtherAssetProjectionBinding.bind from the included block rather than holding the
     * raw view.
     */
    @NonNull
    public final OtherAssetProjectionBinding otherAssetProjection;

    /** The same included projection block, under the name the projection updater uses. */
    @NonNull
    public final OtherAssetProjectionBinding projection;

    /** The page's one pull-to-refresh layout (refreshLayout), under the name the screen uses. */
    @NonNull
    public final SwipeRefreshLayout swipeRv;

    /**
     * Stores every argument, then fills projection and swipeRv from otherAssetProjection and
     * refreshLayout. Each alias is the same object as its source, so neither needs an argument of
     * its own.
     */
    public PpfPortfolioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvNextRefresh, @NonNull AppCompatTextView tvLastRefresh, @NonNull ProgressBar progress, @NonNull AppCompatImageView ivRefresh, @NonNull MaterialButton btnRefresh, @NonNull Group groupRefresh, @NonNull View managePortfolio, @NonNull AppCompatTextView tvCurrentValue, @NonNull AppCompatTextView tvTotalGain, @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvLeftSubtitle, @NonNull AppCompatTextView tvRightTitle, @NonNull AppCompatTextView tvRightSubtitle, @NonNull AppCompatTextView tvLastUpdated, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvToolbarTitle, @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull RecyclerView rv, @NonNull Group groupMiddleHeader, @NonNull View addPortfolio, @NonNull MaterialButton btUpdate, @NonNull OtherAssetProjectionBinding otherAssetProjection) {
        this.rootView = rootView;
        this.tvNextRefresh = tvNextRefresh;
        this.tvLastRefresh = tvLastRefresh;
        this.progress = progress;
        this.ivRefresh = ivRefresh;
        this.btnRefresh = btnRefresh;
        this.groupRefresh = groupRefresh;
        this.managePortfolio = managePortfolio;
        this.tvCurrentValue = tvCurrentValue;
        this.tvTotalGain = tvTotalGain;
        this.tvLeftTitle = tvLeftTitle;
        this.tvLeftSubtitle = tvLeftSubtitle;
        this.tvRightTitle = tvRightTitle;
        this.tvRightSubtitle = tvRightSubtitle;
        this.tvLastUpdated = tvLastUpdated;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.rv = rv;
        this.groupMiddleHeader = groupMiddleHeader;
        this.addPortfolio = addPortfolio;
        this.btUpdate = btUpdate;
        this.otherAssetProjection = otherAssetProjection;
        // Because these are the same objects, a change made through either name shows through the
        // other.
        this.projection = otherAssetProjection;
        this.swipeRv = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller adds the returned root wherever it is
     * shown.
     */
    @NonNull
    public static PpfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies the root's layout params. The root is added by
        // addView below, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ppf_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 23 direct views in a fixed order, writing each id into id just before its
     * lookup. When a lookup fails, id names that view and the labelled block is left for the
     * throw.
     */
    @NonNull
    public static PpfPortfolioBinding bind(@NonNull View rootView) {
        int id;
        // Only a break leaves this block without returning, so reaching the code after it always
        // means a lookup failed.
        missingId:
        {
            id = R.id.tvNextRefresh;
            AppCompatTextView tvNextRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvNextRefresh == null) {
                break missingId;
            }
            id = R.id.tvLastRefresh;
            AppCompatTextView tvLastRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvLastRefresh == null) {
                break missingId;
            }
            // Lookups search everywhere under rootView, so views nested inside the toolbar or app
            // bar are found as well as top-level ones.
            id = R.id.progress;
            // findChildViewById returns its result unchecked, so a view of another class under
            // this id fails with a ClassCastException at this assignment rather than with the
            // missing-view error.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.ivRefresh;
            AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }
            id = R.id.btnRefresh;
            MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }
            id = R.id.groupRefresh;
            Group groupRefresh = ViewBindings.findChildViewById(rootView, id);
            if (groupRefresh == null) {
                break missingId;
            }
            id = R.id.managePortfolio;
            View managePortfolio = ViewBindings.findChildViewById(rootView, id);
            if (managePortfolio == null) {
                break missingId;
            }
            id = R.id.tvCurrentValue;
            AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }
            id = R.id.tvTotalGain;
            AppCompatTextView tvTotalGain = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGain == null) {
                break missingId;
            }
            id = R.id.tvLeftTitle;
            AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }
            id = R.id.tvLeftSubtitle;
            AppCompatTextView tvLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSubtitle == null) {
                break missingId;
            }
            id = R.id.tvRightTitle;
            AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }
            id = R.id.tvRightSubtitle;
            AppCompatTextView tvRightSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSubtitle == null) {
                break missingId;
            }
            id = R.id.tvLastUpdated;
            AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdated == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }
            // refreshLayout is stored twice in the result, here and as swipeRv, but looked up only
            // once.
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.groupMiddleHeader;
            Group groupMiddleHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupMiddleHeader == null) {
                break missingId;
            }
            id = R.id.addPortfolio;
            View addPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addPortfolio == null) {
                break missingId;
            }
            id = R.id.btUpdate;
            MaterialButton btUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btUpdate == null) {
                break missingId;
            }
            // The included block is first found as a plain View by its own id. If that id cannot
            // be found, it is reported under otherAssetProjection like any direct view.
            id = R.id.otherAssetProjection;
            View otherAssetProjectionView = ViewBindings.findChildViewById(rootView, id);
            if (otherAssetProjectionView == null) {
                break missingId;
            }
            // If the block is present but lacks one of its three children, the exception comes
            // from OtherAssetProjectionBinding.bind and names that child, not
            // otherAssetProjection. The id and label here play no part in it.
            OtherAssetProjectionBinding otherAssetProjection = OtherAssetProjectionBinding.bind(otherAssetProjectionView);
            // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root
            // type surfaces as a ClassCastException here, after any missing-view error would
            // already have been raised.
            return new PpfPortfolioBinding((LinearLayout) rootView, tvNextRefresh, tvLastRefresh, progress, ivRefresh, btnRefresh, groupRefresh, managePortfolio, tvCurrentValue, tvTotalGain, tvLeftTitle, tvLeftSubtitle, tvRightTitle, tvRightSubtitle, tvLastUpdated, tvTitle, tvToolbarTitle, refreshLayout, appBar, toolbar, rv, groupMiddleHeader, addPortfolio, btUpdate, otherAssetProjection);
        }
        // For example, if the first six lookups succeed and managePortfolio is absent, id holds
        // R.id.managePortfolio and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
