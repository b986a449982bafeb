package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

import app.binding.LayoutBinding;

/**
 * Holds a pie chart on a card; the MaterialCardView is the root.
 */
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
        // Returns the card, not the chart.
        return cardView;
    }
}
