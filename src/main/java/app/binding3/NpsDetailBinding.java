/*
 * Turns the nps_detail layout into a typed set of views. inflate creates the layout and hands its
 * root to bind, which finds each of ten required children by id and builds the binding from them.
 * A child that cannot be found stops bind with an exception naming that child's resource, so a
 * layout lacking any field's view never yields a partly filled binding. The root must be a
 * LinearLayout, since bind casts it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.github.mikephil.charting.charts.PieChart;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout nps_detail: the views its callers use, looked up by id. */
public final class NpsDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView tvInvested;

    @NonNull
    public final AppCompatTextView tvXirr;

    @NonNull
    public final AppCompatTextView tvRegDate;

    @NonNull
    public final AppCompatTextView tvCurrentFm;

    @NonNull
    public final AppCompatTextView tvNpsType;

    @NonNull
    public final AppCompatTextView tvAccType;

    @NonNull
    public final AppCompatTextView tvRisk;

    @NonNull
    public final LinearLayout pieChartLegend;

    public NpsDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull PieChart pieChart, @NonNull AppCompatTextView tvInvested, @NonNull AppCompatTextView tvXirr, @NonNull AppCompatTextView tvRegDate, @NonNull AppCompatTextView tvCurrentFm, @NonNull AppCompatTextView tvNpsType, @NonNull AppCompatTextView tvAccType, @NonNull AppCompatTextView tvRisk, @NonNull LinearLayout pieChartLegend) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.pieChart = pieChart;
        this.tvInvested = tvInvested;
        this.tvXirr = tvXirr;
        this.tvRegDate = tvRegDate;
        this.tvCurrentFm = tvCurrentFm;
        this.tvNpsType = tvNpsType;
        this.tvAccType = tvAccType;
        this.tvRisk = tvRisk;
        this.pieChartLegend = pieChartLegend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root somewhere
     * itself.
     */
    @NonNull
    public static NpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NpsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies the root's layout params. Attaching is done
        // separately by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nps_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and writes each id into id just before its lookup, so
     * a failed lookup leaves the failing id there for the error message.
     */
    @NonNull
    public static NpsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below; a run in
        // which every lookup succeeds returns from inside it.
        missingId:
        {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.tvInvested;
            AppCompatTextView tvInvested = ViewBindings.findChildViewById(rootView, id);
            if (tvInvested == null) {
                break missingId;
            }
            id = R.id.tvXirr;
            AppCompatTextView tvXirr = ViewBindings.findChildViewById(rootView, id);
            if (tvXirr == null) {
                break missingId;
            }
            id = R.id.tvRegDate;
            AppCompatTextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegDate == null) {
                break missingId;
            }
            id = R.id.tvCurrentFm;
            AppCompatTextView tvCurrentFm = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentFm == null) {
                break missingId;
            }
            id = R.id.tvNpsType;
            AppCompatTextView tvNpsType = ViewBindings.findChildViewById(rootView, id);
            if (tvNpsType == null) {
                break missingId;
            }
            id = R.id.tvAccType;
            AppCompatTextView tvAccType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccType == null) {
                break missingId;
            }
            id = R.id.tvRisk;
            AppCompatTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
            if (tvRisk == null) {
                break missingId;
            }
            id = R.id.pieChartLegend;
            LinearLayout pieChartLegend = ViewBindings.findChildViewById(rootView, id);
            if (pieChartLegend == null) {
                break missingId;
            }
            // The cast requires the root itself to be a LinearLayout. Any other view type ends in
            // a ClassCastException here rather than in the missing-view error.
            return new NpsDetailBinding((LinearLayout) rootView, ivClose, pieChart, tvInvested, tvXirr, tvRegDate, tvCurrentFm, tvNpsType, tvAccType, tvRisk, pieChartLegend);
        }
        // For example, if ivClose and pieChart are found but tvInvested is not, id still holds
        // R.id.tvInvested and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
