package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout growth_bottom_sheet: the views its callers use, looked up by id. */
public final class GrowthBottomSheetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView growthRating;

    @NonNull
    public final View growthRatingBar;

    @NonNull
    public final AppCompatTextView growthTag;

    @NonNull
    public final AppCompatTextView growthDescription;

    @NonNull
    public final AppCompatTextView revenueGrowthTitle;

    @NonNull
    public final AppCompatTextView revenueGrowth;

    @NonNull
    public final AppCompatTextView revenueGrowthDescription;

    @NonNull
    public final AppCompatTextView epsTitle;

    @NonNull
    public final AppCompatTextView eps;

    @NonNull
    public final AppCompatTextView epsDescription;

    @NonNull
    public final View incomeBarChart;

    @NonNull
    public final View epsBarChart;

    public GrowthBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView growthRating, @NonNull View growthRatingBar, @NonNull AppCompatTextView growthTag, @NonNull AppCompatTextView growthDescription, @NonNull AppCompatTextView revenueGrowthTitle, @NonNull AppCompatTextView revenueGrowth, @NonNull AppCompatTextView revenueGrowthDescription, @NonNull AppCompatTextView epsTitle, @NonNull AppCompatTextView eps, @NonNull AppCompatTextView epsDescription, @NonNull View incomeBarChart, @NonNull View epsBarChart) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.growthRating = growthRating;
        this.growthRatingBar = growthRatingBar;
        this.growthTag = growthTag;
        this.growthDescription = growthDescription;
        this.revenueGrowthTitle = revenueGrowthTitle;
        this.revenueGrowth = revenueGrowth;
        this.revenueGrowthDescription = revenueGrowthDescription;
        this.epsTitle = epsTitle;
        this.eps = eps;
        this.epsDescription = epsDescription;
        this.incomeBarChart = incomeBarChart;
        this.epsBarChart = epsBarChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.growth_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = c.a_2.i(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.growthRating;
            AppCompatTextView growthRating = c.a_2.i(rootView, id);
            if (growthRating == null) {
                break missingId;
            }
            id = R.id.growthRatingBar;
            View growthRatingBar = c.a_2.i(rootView, id);
            if (growthRatingBar == null) {
                break missingId;
            }
            id = R.id.growthTag;
            AppCompatTextView growthTag = c.a_2.i(rootView, id);
            if (growthTag == null) {
                break missingId;
            }
            id = R.id.growthDescription;
            AppCompatTextView growthDescription = c.a_2.i(rootView, id);
            if (growthDescription == null) {
                break missingId;
            }
            id = R.id.revenueGrowthTitle;
            AppCompatTextView revenueGrowthTitle = c.a_2.i(rootView, id);
            if (revenueGrowthTitle == null) {
                break missingId;
            }
            id = R.id.revenueGrowth;
            AppCompatTextView revenueGrowth = c.a_2.i(rootView, id);
            if (revenueGrowth == null) {
                break missingId;
            }
            id = R.id.revenueGrowthDescription;
            AppCompatTextView revenueGrowthDescription = c.a_2.i(rootView, id);
            if (revenueGrowthDescription == null) {
                break missingId;
            }
            id = R.id.epsTitle;
            AppCompatTextView epsTitle = c.a_2.i(rootView, id);
            if (epsTitle == null) {
                break missingId;
            }
            id = R.id.eps;
            AppCompatTextView eps = c.a_2.i(rootView, id);
            if (eps == null) {
                break missingId;
            }
            id = R.id.epsDescription;
            AppCompatTextView epsDescription = c.a_2.i(rootView, id);
            if (epsDescription == null) {
                break missingId;
            }
            id = R.id.incomeBarChart;
            View incomeBarChart = c.a_2.i(rootView, id);
            if (incomeBarChart == null) {
                break missingId;
            }
            id = R.id.epsBarChart;
            View epsBarChart = c.a_2.i(rootView, id);
            if (epsBarChart == null) {
                break missingId;
            }
            return new GrowthBottomSheetBinding((LinearLayout) rootView, imageClose, growthRating, growthRatingBar, growthTag, growthDescription, revenueGrowthTitle, revenueGrowth, revenueGrowthDescription, epsTitle, eps, epsDescription, incomeBarChart, epsBarChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
