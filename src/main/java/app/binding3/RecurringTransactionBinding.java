/*
 * Inflates or wraps the recurring_transaction layout and holds sixteen of its views, plus the
 * LinearLayout root, in final fields. inflate builds the view tree and hands it to bind. bind
 * finds each required view by id in a fixed order and constructs the binding only when all of them
 * are present; otherwise it throws, naming the first id it could not find. The fields never change
 * after construction, so a binding stays tied to one inflated tree.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout recurring_transaction: the views its callers use, looked up by id. */
public final class RecurringTransactionBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts the view it is given to LinearLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRv;

    @NonNull
    public final AppCompatTextView tvCurrentLabel;

    @NonNull
    public final AppCompatTextView tvTodayGainLabel;

    @NonNull
    public final AppCompatTextView tvInvestedLabel;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout layoutManager;

    /**
     * Declared only as View, so callers must cast it to reach anything more specific.
     */
    @NonNull
    public final View itemAnimator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Looked up under its own id, separately from appBarLayout below, and bind needs both ids to
     * resolve.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView currentValueText;

    @NonNull
    public final AppCompatTextView investingSinceText;

    @NonNull
    public final AppCompatTextView endDateText;

    @NonNull
    public final AppCompatTextView statusChip;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final AppBarLayout appBarLayout;

    public RecurringTransactionBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRv, @NonNull AppCompatTextView tvCurrentLabel, @NonNull AppCompatTextView tvTodayGainLabel, @NonNull AppCompatTextView tvInvestedLabel, @NonNull RecyclerView rv, @NonNull LinearLayout layoutManager, @NonNull View itemAnimator, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBar, @NonNull AppCompatTextView currentValueText, @NonNull AppCompatTextView investingSinceText, @NonNull AppCompatTextView endDateText, @NonNull AppCompatTextView statusChip, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView toolbarTitle, @NonNull AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.swipeRv = swipeRv;
        this.tvCurrentLabel = tvCurrentLabel;
        this.tvTodayGainLabel = tvTodayGainLabel;
        this.tvInvestedLabel = tvInvestedLabel;
        this.rv = rv;
        this.layoutManager = layoutManager;
        this.itemAnimator = itemAnimator;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.currentValueText = currentValueText;
        this.investingSinceText = investingSinceText;
        this.endDateText = endDateText;
        this.statusChip = statusChip;
        this.titleText = titleText;
        this.toolbarTitle = toolbarTitle;
        this.appBarLayout = appBarLayout;
    }

    /**
     * Required by ViewBinding. It returns the outermost view, which is the one a caller attaches
     * to the screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
     * result is not attached anywhere; the caller adds getRoot() itself.
     */
    @NonNull
    public static RecurringTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used during inflation only to build the root's LayoutParams. If attachToParent is
     * true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static RecurringTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than parent, which is what bind expects. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.recurring_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order and stops at the first missing one. The method either returns
     * a complete binding or throws; it never returns a partial one.
     */
    @NonNull
    public static RecurringTransactionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names exactly the
        // view that was missing.
        int id;
        missingId:
        {
            // ViewBindings.findChildViewById searches only the root's descendants, not rootView
            // itself.
            id = R.id.swipeRv;
            SwipeRefreshLayout swipeRv = ViewBindings.findChildViewById(rootView, id);
            if (swipeRv == null) {
                break missingId;
            }
            id = R.id.tvCurrentLabel;
            AppCompatTextView tvCurrentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLabel == null) {
                break missingId;
            }
            id = R.id.tvTodayGainLabel;
            AppCompatTextView tvTodayGainLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayGainLabel == null) {
                break missingId;
            }
            id = R.id.tvInvestedLabel;
            AppCompatTextView tvInvestedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedLabel == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.layoutManager;
            LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            id = R.id.itemAnimator;
            View itemAnimator = ViewBindings.findChildViewById(rootView, id);
            if (itemAnimator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.currentValueText;
            AppCompatTextView currentValueText = ViewBindings.findChildViewById(rootView, id);
            if (currentValueText == null) {
                break missingId;
            }
            id = R.id.investingSinceText;
            AppCompatTextView investingSinceText = ViewBindings.findChildViewById(rootView, id);
            if (investingSinceText == null) {
                break missingId;
            }
            id = R.id.endDateText;
            AppCompatTextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }
            id = R.id.statusChip;
            AppCompatTextView statusChip = ViewBindings.findChildViewById(rootView, id);
            if (statusChip == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new RecurringTransactionBinding((LinearLayout) rootView, swipeRv, tvCurrentLabel, tvTodayGainLabel, tvInvestedLabel, rv, layoutManager, itemAnimator, toolbar, appBar, currentValueText, investingSinceText, endDateText, statusChip, titleText, toolbarTitle, appBarLayout);
        }
        // Example: if tvInvestedLabel is absent, id still equals R.id.tvInvestedLabel when the
        // break happens. The message then ends with a full resource name of the form
        // package:id/tvInvestedLabel, and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
