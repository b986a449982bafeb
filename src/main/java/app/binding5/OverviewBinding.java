/*
 * Holds the twenty child views of a LinearLayout sheet: fifteen TextViews, two bars typed as plain
 * View, a LinearLayout, a back ImageView and a ConstraintLayout Group. inflate builds the layout
 * and passes its root to bind, which looks up each id in alphabetical order of the names and
 * aborts on the first miss with a NullPointerException naming that id. A returned instance from
 * bind therefore has every field set, while the public constructor stores whatever it is given.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout overview (the rebalance overview sheet). Types and constructor order follow
 * RebalanceOverviewDialog's own view lookup.
 */
public final class OverviewBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to LinearLayout in bind; the twenty other fields are views
     * found beneath it, never the root.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Like most fields here, a TextView, so subclasses such as AppCompatTextView also pass the
     * type check at lookup.
     */
    @NonNull
    public final TextView overviewRebalanceCommissionAfter;

    @NonNull
    public final TextView overviewRebalanceCommissionBefore;

    /**
     * Typed LinearLayout, so bind throws ClassCastException rather than NullPointerException if
     * this id sits on a view of another class.
     */
    @NonNull
    public final LinearLayout overviewRebalanceCta;

    /**
     * Declared as plain View, so bind accepts any view class for this id and cannot fail on its
     * type; only View methods are available without a cast.
     */
    @NonNull
    public final View overviewRebalanceExpensesAfterBar;

    @NonNull
    public final TextView overviewRebalanceExpensesAfterTv;

    /**
     * Like the after bar, typed as plain View, so its lookup never fails on class.
     */
    @NonNull
    public final View overviewRebalanceExpensesBeforeBar;

    @NonNull
    public final TextView overviewRebalanceExpensesBeforeTv;

    @NonNull
    public final TextView overviewRebalanceExpensesLabel;

    @NonNull
    public final TextView overviewRebalanceExpensesProjectedEarningLabel;

    @NonNull
    public final TextView overviewRebalanceExpensesProjectedLabel;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so hiding
     * this field hides those views too; bind finds and checks it like any other child.
     */
    @NonNull
    public final Group overviewRebalanceGroupTax;

    /**
     * Typed ImageView, so the lookup also accepts its subclasses such as AppCompatImageView.
     */
    @NonNull
    public final ImageView overviewRebalanceIvBack;

    @NonNull
    public final TextView overviewRebalanceLabelEstimate;

    @NonNull
    public final TextView overviewRebalanceLtcg;

    @NonNull
    public final TextView overviewRebalanceLtcgTax;

    @NonNull
    public final TextView overviewRebalanceProjectedAfter;

    @NonNull
    public final TextView overviewRebalanceProjectedBefore;

    @NonNull
    public final TextView overviewRebalanceStcg;

    @NonNull
    public final TextView overviewRebalanceStcgTax;

    @NonNull
    public final TextView overviewRebalanceTvExitLoad;

    /**
     * Parameters are positional and fifteen share the TextView type, so a reordered call still
     * compiles but binds views to the wrong fields; the constructor call inside bind is the one
     * place that must keep this order in step.
     */
    public OverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView overviewRebalanceCommissionAfter, @NonNull TextView overviewRebalanceCommissionBefore, @NonNull LinearLayout overviewRebalanceCta, @NonNull View overviewRebalanceExpensesAfterBar, @NonNull TextView overviewRebalanceExpensesAfterTv, @NonNull View overviewRebalanceExpensesBeforeBar, @NonNull TextView overviewRebalanceExpensesBeforeTv, @NonNull TextView overviewRebalanceExpensesLabel, @NonNull TextView overviewRebalanceExpensesProjectedEarningLabel, @NonNull TextView overviewRebalanceExpensesProjectedLabel, @NonNull Group overviewRebalanceGroupTax, @NonNull ImageView overviewRebalanceIvBack, @NonNull TextView overviewRebalanceLabelEstimate, @NonNull TextView overviewRebalanceLtcg, @NonNull TextView overviewRebalanceLtcgTax, @NonNull TextView overviewRebalanceProjectedAfter, @NonNull TextView overviewRebalanceProjectedBefore, @NonNull TextView overviewRebalanceStcg, @NonNull TextView overviewRebalanceStcgTax, @NonNull TextView overviewRebalanceTvExitLoad) {
        this.rootView = rootView;
        this.overviewRebalanceCommissionAfter = overviewRebalanceCommissionAfter;
        this.overviewRebalanceCommissionBefore = overviewRebalanceCommissionBefore;
        this.overviewRebalanceCta = overviewRebalanceCta;
        this.overviewRebalanceExpensesAfterBar = overviewRebalanceExpensesAfterBar;
        this.overviewRebalanceExpensesAfterTv = overviewRebalanceExpensesAfterTv;
        this.overviewRebalanceExpensesBeforeBar = overviewRebalanceExpensesBeforeBar;
        this.overviewRebalanceExpensesBeforeTv = overviewRebalanceExpensesBeforeTv;
        this.overviewRebalanceExpensesLabel = overviewRebalanceExpensesLabel;
        this.overviewRebalanceExpensesProjectedEarningLabel = overviewRebalanceExpensesProjectedEarningLabel;
        this.overviewRebalanceExpensesProjectedLabel = overviewRebalanceExpensesProjectedLabel;
        this.overviewRebalanceGroupTax = overviewRebalanceGroupTax;
        this.overviewRebalanceIvBack = overviewRebalanceIvBack;
        this.overviewRebalanceLabelEstimate = overviewRebalanceLabelEstimate;
        this.overviewRebalanceLtcg = overviewRebalanceLtcg;
        this.overviewRebalanceLtcgTax = overviewRebalanceLtcgTax;
        this.overviewRebalanceProjectedAfter = overviewRebalanceProjectedAfter;
        this.overviewRebalanceProjectedBefore = overviewRebalanceProjectedBefore;
        this.overviewRebalanceStcg = overviewRebalanceStcg;
        this.overviewRebalanceStcgTax = overviewRebalanceStcgTax;
        this.overviewRebalanceTvExitLoad = overviewRebalanceTvExitLoad;
    }

    /**
     * Returns the root as LinearLayout, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container.
     */
    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; otherwise
     * parent only supplies the root's LayoutParams during inflation.
     */
    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed here, while bind itself accepts any root that holds the
        // twenty ids.
        View root = inflater.inflate(R.layout.overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every one of the twenty ids; there is no partial binding, so a layout lacking any
     * of them cannot be bound here.
     */
    @NonNull
    public static OverviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break and reaches the error
        // path below.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after a break, it names the view that was
            // not found.
            id = R.id.overviewRebalanceCommissionAfter;
            TextView overviewRebalanceCommissionAfter = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceCommissionAfter == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceCommissionBefore;
            TextView overviewRebalanceCommissionBefore = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceCommissionBefore == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceCta;
            // A typed lookup like this one fails differently for a wrong class than for an absent
            // id: ClassCastException at the assignment, not a break.
            LinearLayout overviewRebalanceCta = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceCta == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesAfterBar;
            View overviewRebalanceExpensesAfterBar = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesAfterBar == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesAfterTv;
            TextView overviewRebalanceExpensesAfterTv = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesAfterTv == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesBeforeBar;
            View overviewRebalanceExpensesBeforeBar = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesBeforeBar == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesBeforeTv;
            TextView overviewRebalanceExpensesBeforeTv = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesBeforeTv == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesLabel;
            TextView overviewRebalanceExpensesLabel = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesProjectedEarningLabel;
            TextView overviewRebalanceExpensesProjectedEarningLabel = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesProjectedEarningLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesProjectedLabel;
            TextView overviewRebalanceExpensesProjectedLabel = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceExpensesProjectedLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceGroupTax;
            // Group is a View subclass placed in the hierarchy, so findChildViewById reaches it by
            // id as it does widgets.
            Group overviewRebalanceGroupTax = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceGroupTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceIvBack;
            ImageView overviewRebalanceIvBack = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceIvBack == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceLabelEstimate;
            TextView overviewRebalanceLabelEstimate = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceLabelEstimate == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceLtcg;
            TextView overviewRebalanceLtcg = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceLtcg == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceLtcgTax;
            TextView overviewRebalanceLtcgTax = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceLtcgTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceProjectedAfter;
            TextView overviewRebalanceProjectedAfter = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceProjectedAfter == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceProjectedBefore;
            TextView overviewRebalanceProjectedBefore = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceProjectedBefore == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceStcg;
            TextView overviewRebalanceStcg = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceStcg == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceStcgTax;
            TextView overviewRebalanceStcgTax = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceStcgTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceTvExitLoad;
            TextView overviewRebalanceTvExitLoad = ViewBindings.findChildViewById(rootView, id);
            if (overviewRebalanceTvExitLoad == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout; the
            // arguments follow the constructor's positional order one for one.
            return new OverviewBinding((LinearLayout) rootView, overviewRebalanceCommissionAfter, overviewRebalanceCommissionBefore, overviewRebalanceCta, overviewRebalanceExpensesAfterBar, overviewRebalanceExpensesAfterTv, overviewRebalanceExpensesBeforeBar, overviewRebalanceExpensesBeforeTv, overviewRebalanceExpensesLabel, overviewRebalanceExpensesProjectedEarningLabel, overviewRebalanceExpensesProjectedLabel, overviewRebalanceGroupTax, overviewRebalanceIvBack, overviewRebalanceLabelEstimate, overviewRebalanceLtcg, overviewRebalanceLtcgTax, overviewRebalanceProjectedAfter, overviewRebalanceProjectedBefore, overviewRebalanceStcg, overviewRebalanceStcgTax, overviewRebalanceTvExitLoad);
        }
        // Only a break reaches here. For example, if every id before overviewRebalanceGroupTax
        // resolves and that one does not, id is R.id.overviewRebalanceGroupTax, the nine ids after
        // it are never looked up, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
