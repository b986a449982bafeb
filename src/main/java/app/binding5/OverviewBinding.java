package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout overview: the views its callers use, looked up by id. */
public final class OverviewBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView overviewRebalanceLabelEstimate;

    @NonNull
    public final AppCompatTextView overviewRebalanceExpensesLabel;

    @NonNull
    public final AppCompatTextView overviewRebalanceExpensesProjectedLabel;

    @NonNull
    public final AppCompatTextView overviewRebalanceExpensesBeforeTv;

    @NonNull
    public final AppCompatTextView overviewRebalanceExpensesAfterTv;

    @NonNull
    public final AppCompatTextView overviewRebalanceCommissionBefore;

    @NonNull
    public final AppCompatTextView overviewRebalanceCommissionAfter;

    @NonNull
    public final AppCompatTextView overviewRebalanceProjectedBefore;

    @NonNull
    public final AppCompatTextView overviewRebalanceProjectedAfter;

    @NonNull
    public final AppCompatTextView overviewRebalanceExpensesProjectedEarningLabel;

    @NonNull
    public final RecyclerView overviewRebalanceGroupTax;

    @NonNull
    public final AppCompatTextView overviewRebalanceTvExitLoad;

    @NonNull
    public final AppCompatTextView overviewRebalanceLtcg;

    @NonNull
    public final AppCompatTextView overviewRebalanceLtcgTax;

    @NonNull
    public final AppCompatTextView overviewRebalanceStcg;

    @NonNull
    public final AppCompatTextView overviewRebalanceStcgTax;

    @NonNull
    public final RecyclerView overviewRebalanceIvBack;

    @NonNull
    public final RecyclerView overviewRebalanceCta;

    @NonNull
    public final RecyclerView overviewRebalanceExpensesBeforeBar;

    @NonNull
    public final RecyclerView overviewRebalanceExpensesAfterBar;

    public OverviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView overviewRebalanceLabelEstimate, @NonNull AppCompatTextView overviewRebalanceExpensesLabel, @NonNull AppCompatTextView overviewRebalanceExpensesProjectedLabel, @NonNull AppCompatTextView overviewRebalanceExpensesBeforeTv, @NonNull AppCompatTextView overviewRebalanceExpensesAfterTv, @NonNull AppCompatTextView overviewRebalanceCommissionBefore, @NonNull AppCompatTextView overviewRebalanceCommissionAfter, @NonNull AppCompatTextView overviewRebalanceProjectedBefore, @NonNull AppCompatTextView overviewRebalanceProjectedAfter, @NonNull AppCompatTextView overviewRebalanceExpensesProjectedEarningLabel, @NonNull RecyclerView overviewRebalanceGroupTax, @NonNull AppCompatTextView overviewRebalanceTvExitLoad, @NonNull AppCompatTextView overviewRebalanceLtcg, @NonNull AppCompatTextView overviewRebalanceLtcgTax, @NonNull AppCompatTextView overviewRebalanceStcg, @NonNull AppCompatTextView overviewRebalanceStcgTax, @NonNull RecyclerView overviewRebalanceIvBack, @NonNull RecyclerView overviewRebalanceCta, @NonNull RecyclerView overviewRebalanceExpensesBeforeBar, @NonNull RecyclerView overviewRebalanceExpensesAfterBar) {
        this.rootView = rootView;
        this.overviewRebalanceLabelEstimate = overviewRebalanceLabelEstimate;
        this.overviewRebalanceExpensesLabel = overviewRebalanceExpensesLabel;
        this.overviewRebalanceExpensesProjectedLabel = overviewRebalanceExpensesProjectedLabel;
        this.overviewRebalanceExpensesBeforeTv = overviewRebalanceExpensesBeforeTv;
        this.overviewRebalanceExpensesAfterTv = overviewRebalanceExpensesAfterTv;
        this.overviewRebalanceCommissionBefore = overviewRebalanceCommissionBefore;
        this.overviewRebalanceCommissionAfter = overviewRebalanceCommissionAfter;
        this.overviewRebalanceProjectedBefore = overviewRebalanceProjectedBefore;
        this.overviewRebalanceProjectedAfter = overviewRebalanceProjectedAfter;
        this.overviewRebalanceExpensesProjectedEarningLabel = overviewRebalanceExpensesProjectedEarningLabel;
        this.overviewRebalanceGroupTax = overviewRebalanceGroupTax;
        this.overviewRebalanceTvExitLoad = overviewRebalanceTvExitLoad;
        this.overviewRebalanceLtcg = overviewRebalanceLtcg;
        this.overviewRebalanceLtcgTax = overviewRebalanceLtcgTax;
        this.overviewRebalanceStcg = overviewRebalanceStcg;
        this.overviewRebalanceStcgTax = overviewRebalanceStcgTax;
        this.overviewRebalanceIvBack = overviewRebalanceIvBack;
        this.overviewRebalanceCta = overviewRebalanceCta;
        this.overviewRebalanceExpensesBeforeBar = overviewRebalanceExpensesBeforeBar;
        this.overviewRebalanceExpensesAfterBar = overviewRebalanceExpensesAfterBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.overviewRebalanceLabelEstimate;
            AppCompatTextView overviewRebalanceLabelEstimate = c.a_2.i(rootView, id);
            if (overviewRebalanceLabelEstimate == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesLabel;
            AppCompatTextView overviewRebalanceExpensesLabel = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesProjectedLabel;
            AppCompatTextView overviewRebalanceExpensesProjectedLabel = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesProjectedLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesBeforeTv;
            AppCompatTextView overviewRebalanceExpensesBeforeTv = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesBeforeTv == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesAfterTv;
            AppCompatTextView overviewRebalanceExpensesAfterTv = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesAfterTv == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceCommissionBefore;
            AppCompatTextView overviewRebalanceCommissionBefore = c.a_2.i(rootView, id);
            if (overviewRebalanceCommissionBefore == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceCommissionAfter;
            AppCompatTextView overviewRebalanceCommissionAfter = c.a_2.i(rootView, id);
            if (overviewRebalanceCommissionAfter == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceProjectedBefore;
            AppCompatTextView overviewRebalanceProjectedBefore = c.a_2.i(rootView, id);
            if (overviewRebalanceProjectedBefore == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceProjectedAfter;
            AppCompatTextView overviewRebalanceProjectedAfter = c.a_2.i(rootView, id);
            if (overviewRebalanceProjectedAfter == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesProjectedEarningLabel;
            AppCompatTextView overviewRebalanceExpensesProjectedEarningLabel = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesProjectedEarningLabel == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceGroupTax;
            RecyclerView overviewRebalanceGroupTax = c.a_2.i(rootView, id);
            if (overviewRebalanceGroupTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceTvExitLoad;
            AppCompatTextView overviewRebalanceTvExitLoad = c.a_2.i(rootView, id);
            if (overviewRebalanceTvExitLoad == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceLtcg;
            AppCompatTextView overviewRebalanceLtcg = c.a_2.i(rootView, id);
            if (overviewRebalanceLtcg == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceLtcgTax;
            AppCompatTextView overviewRebalanceLtcgTax = c.a_2.i(rootView, id);
            if (overviewRebalanceLtcgTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceStcg;
            AppCompatTextView overviewRebalanceStcg = c.a_2.i(rootView, id);
            if (overviewRebalanceStcg == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceStcgTax;
            AppCompatTextView overviewRebalanceStcgTax = c.a_2.i(rootView, id);
            if (overviewRebalanceStcgTax == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceIvBack;
            RecyclerView overviewRebalanceIvBack = c.a_2.i(rootView, id);
            if (overviewRebalanceIvBack == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceCta;
            RecyclerView overviewRebalanceCta = c.a_2.i(rootView, id);
            if (overviewRebalanceCta == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesBeforeBar;
            RecyclerView overviewRebalanceExpensesBeforeBar = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesBeforeBar == null) {
                break missingId;
            }
            id = R.id.overviewRebalanceExpensesAfterBar;
            RecyclerView overviewRebalanceExpensesAfterBar = c.a_2.i(rootView, id);
            if (overviewRebalanceExpensesAfterBar == null) {
                break missingId;
            }
            return new OverviewBinding((LinearLayout) rootView, overviewRebalanceLabelEstimate, overviewRebalanceExpensesLabel, overviewRebalanceExpensesProjectedLabel, overviewRebalanceExpensesBeforeTv, overviewRebalanceExpensesAfterTv, overviewRebalanceCommissionBefore, overviewRebalanceCommissionAfter, overviewRebalanceProjectedBefore, overviewRebalanceProjectedAfter, overviewRebalanceExpensesProjectedEarningLabel, overviewRebalanceGroupTax, overviewRebalanceTvExitLoad, overviewRebalanceLtcg, overviewRebalanceLtcgTax, overviewRebalanceStcg, overviewRebalanceStcgTax, overviewRebalanceIvBack, overviewRebalanceCta, overviewRebalanceExpensesBeforeBar, overviewRebalanceExpensesAfterBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
