/*
 * Holds a chart layout's root, header, line chart, radio-group timeline bar and two titles as
 * final fields, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltanex.common.utils.charts.CustomLineChart;
import androidx.viewbinding.ViewBinding;

/**
 * Binding (R8 name OrderReviewViewModel) for the layout dual_line_chart_widget: the views that
 * DualLineChartView looks up itself and passes in.
 */
public final class OrderReviewViewModel implements ViewBinding {
    /**
     * Set only through the constructor. There is no inflate or bind here, so the caller must find
     * each view in the same tree before constructing, and nothing checks them for null.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final CustomLineChart lineChart;

    @NonNull
    public final RadioGroup timeLineBar;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    public OrderReviewViewModel(@NonNull ConstraintLayout rootView, @NonNull TextView header, @NonNull CustomLineChart lineChart, @NonNull RadioGroup timeLineBar, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.header = header;
        this.lineChart = lineChart;
        this.timeLineBar = timeLineBar;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
