/*
 * Inflates or binds the chart card layout, whose root card view holds a pie chart. Both inflate
 * overloads end in bind, which requires only the pieChart child and reports it by resource name if
 * absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

import app.binding.LayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ChartCardBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final PieChart pieChart;

    /**
     * Constructor for the binding class.
     *
     * @param cardView rootview of the layout.
     * @param pieChart pie chart on the layout.
     */
    public ChartCardBinding(@NonNull MaterialCardView cardView,
                            @NonNull PieChart pieChart
    ) {
        this.cardView = cardView;
        this.pieChart = pieChart;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below through addView, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chart_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartCardBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the exception,
        // which reads the last id tried.
        missingId:
        {
            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new ChartCardBinding((MaterialCardView) rootView, pieChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
