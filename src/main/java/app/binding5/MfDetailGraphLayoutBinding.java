/*
 * Holds typed references to the views of the mf_detail_graph_layout layout: two ConstraintLayout
 * Groups, several text views and a FlexboxLayout. inflate creates the view tree and passes it to
 * bind. bind can also be called on a tree that another binding has already found, as
 * MutualFundDetailsBinding does for its graphLayout view. bind checks each id in order and throws
 * at the first one that is absent, so a returned instance never holds a null view.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.flexbox.FlexboxLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mf_detail_graph_layout: the views its callers use, looked up by id. */
public final class MfDetailGraphLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Changing this Group's visibility applies to every view it references in the layout. The
     * Group has no children of its own.
     */
    @NonNull
    public final Group performanceGroup;

    @NonNull
    public final Group graphLabelsGroup;

    @NonNull
    public final AppCompatTextView nav;

    @NonNull
    public final AppCompatTextView labelNav;

    @NonNull
    public final AppCompatTextView labelInvested;

    @NonNull
    public final AppCompatTextView labelPortfolio;

    @NonNull
    public final AppCompatTextView labelPortfolioValue;

    @NonNull
    public final AppCompatTextView labelBenchMark;

    @NonNull
    public final AppCompatTextView labelBenchMarkValue;

    @NonNull
    public final FlexboxLayout tagContainer;

    /**
     * Assigns the views as passed. Only bind checks that each one was actually found.
     */
    public MfDetailGraphLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group performanceGroup, @NonNull Group graphLabelsGroup, @NonNull AppCompatTextView nav, @NonNull AppCompatTextView labelNav, @NonNull AppCompatTextView labelInvested, @NonNull AppCompatTextView labelPortfolio, @NonNull AppCompatTextView labelPortfolioValue, @NonNull AppCompatTextView labelBenchMark, @NonNull AppCompatTextView labelBenchMarkValue, @NonNull FlexboxLayout tagContainer) {
        this.rootView = rootView;
        this.performanceGroup = performanceGroup;
        this.graphLabelsGroup = graphLabelsGroup;
        this.nav = nav;
        this.labelNav = labelNav;
        this.labelInvested = labelInvested;
        this.labelPortfolio = labelPortfolio;
        this.labelPortfolioValue = labelPortfolioValue;
        this.labelBenchMark = labelBenchMark;
        this.labelBenchMarkValue = labelBenchMarkValue;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attaching. The caller must then add getRoot to a
     * container itself.
     */
    @NonNull
    public static MfDetailGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that the returned view is this layout's root. parent only
     * supplies layout params unless attachToParent is true; in that case parent must be non-null,
     * because it receives the root through addView.
     */
    @NonNull
    public static MfDetailGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mf_detail_graph_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in field order. On the first null it breaks to the throw, whose message
     * carries that id's resource name. rootView must be a ConstraintLayout because of the cast at
     * the end.
     */
    @NonNull
    public static MfDetailGraphLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step overwrites id before searching, so a break leaves id set to the view that
            // failed. For example, if both Groups were found but nav was not, the exception names
            // R.id.nav.
            id = R.id.performanceGroup;
            Group performanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (performanceGroup == null) {
                break missingId;
            }
            id = R.id.graphLabelsGroup;
            Group graphLabelsGroup = ViewBindings.findChildViewById(rootView, id);
            if (graphLabelsGroup == null) {
                break missingId;
            }
            id = R.id.nav;
            AppCompatTextView nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }
            id = R.id.labelNav;
            AppCompatTextView labelNav = ViewBindings.findChildViewById(rootView, id);
            if (labelNav == null) {
                break missingId;
            }
            id = R.id.labelInvested;
            AppCompatTextView labelInvested = ViewBindings.findChildViewById(rootView, id);
            if (labelInvested == null) {
                break missingId;
            }
            id = R.id.labelPortfolio;
            AppCompatTextView labelPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (labelPortfolio == null) {
                break missingId;
            }
            id = R.id.labelPortfolioValue;
            AppCompatTextView labelPortfolioValue = ViewBindings.findChildViewById(rootView, id);
            if (labelPortfolioValue == null) {
                break missingId;
            }
            id = R.id.labelBenchMark;
            AppCompatTextView labelBenchMark = ViewBindings.findChildViewById(rootView, id);
            if (labelBenchMark == null) {
                break missingId;
            }
            id = R.id.labelBenchMarkValue;
            AppCompatTextView labelBenchMarkValue = ViewBindings.findChildViewById(rootView, id);
            if (labelBenchMarkValue == null) {
                break missingId;
            }
            id = R.id.tagContainer;
            FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }
            // Reached only after all ten lookups have succeeded. A rootView of another type makes
            // the ConstraintLayout cast throw ClassCastException.
            return new MfDetailGraphLayoutBinding((ConstraintLayout) rootView, performanceGroup, graphLabelsGroup, nav, labelNav, labelInvested, labelPortfolio, labelPortfolioValue, labelBenchMark, labelBenchMarkValue, tagContainer);
        }
        // getResourceName turns the failed id into its package-qualified name, so the message says
        // which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
