package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.raltanex.common.customview.DoubleToggleButton;

import app.binding.LayoutBinding;

/**
 * Holds a pie chart, a tag flexbox, a toggle button and a title text under a CardView root.
 */
public final class PortfolioCardBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final CardView rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final DoubleToggleButton toggleButton;

    @NonNull
    public final TextView titleText;

    /**
     * rootLayout and cardView are both CardView, so only argument order tells them apart;
     * getRoot() returns rootLayout.
     */
    public PortfolioCardBinding(@NonNull CardView rootLayout,
                                @NonNull CardView cardView,
                                @NonNull PieChart pieChart,
                                @NonNull FlexboxLayout tagsLayout,
                                @NonNull DoubleToggleButton toggleButton,
                                @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.pieChart = pieChart;
        this.tagsLayout = tagsLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
