/*
 * Holds the views of a widget with a ConstraintLayout root: text views, a RadioGroup, two
 * LineChart references, icons, a price container and a RecyclerView. There is no inflate or bind,
 * so the caller finds the views and passes them in. The two constructors differ only in how
 * investmentPerformanceChartHolder is set. The 14-argument one reuses chartHolder for it, and the
 * 15-argument one takes a separate chart. All fields are final after construction.
 */
package databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class IsAnalystWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final RadioGroup holdingsRadioGroup;

    @NonNull
    public final LineChart chartHolder;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    @NonNull
    public final LottieAnimationView ivShareIcon;

    @NonNull
    public final ConstraintLayout llPrice;

    @NonNull
    public final RecyclerView optionsRecycler;

    @NonNull
    public final TextView priceText1;

    @NonNull
    public final TextView priceText2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView subtitleGraph;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleGraph;

    @NonNull
    public final LineChart investmentPerformanceChartHolder;

    /**
     * Takes no separate performance chart; investmentPerformanceChartHolder ends up as the same
     * LineChart object as chartHolder, so changes made through either field affect one chart.
     */
    public IsAnalystWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText, @NonNull RadioGroup holdingsRadioGroup, @NonNull LineChart chartHolder, @NonNull AppCompatImageView ivInfoIcon, @NonNull LottieAnimationView ivShareIcon, @NonNull ConstraintLayout llPrice, @NonNull RecyclerView optionsRecycler, @NonNull TextView priceText1, @NonNull TextView priceText2, @NonNull TextView subtitle, @NonNull TextView subtitleGraph, @NonNull TextView title, @NonNull TextView titleGraph) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.holdingsRadioGroup = holdingsRadioGroup;
        this.chartHolder = chartHolder;
        this.ivInfoIcon = ivInfoIcon;
        this.ivShareIcon = ivShareIcon;
        this.llPrice = llPrice;
        this.optionsRecycler = optionsRecycler;
        this.priceText1 = priceText1;
        this.priceText2 = priceText2;
        this.subtitle = subtitle;
        this.subtitleGraph = subtitleGraph;
        this.title = title;
        this.titleGraph = titleGraph;
        // Both chart fields are set to the same object here.
        this.investmentPerformanceChartHolder = chartHolder;
    }

    /**
     * Use this constructor when the layout has two distinct charts;
     * investmentPerformanceChartHolder then points to its own view.
     */
    public IsAnalystWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText, @NonNull RadioGroup holdingsRadioGroup, @NonNull LineChart chartHolder, @NonNull AppCompatImageView ivInfoIcon, @NonNull LottieAnimationView ivShareIcon, @NonNull ConstraintLayout llPrice, @NonNull RecyclerView optionsRecycler, @NonNull TextView priceText1, @NonNull TextView priceText2, @NonNull TextView subtitle, @NonNull TextView subtitleGraph, @NonNull TextView title, @NonNull TextView titleGraph, @NonNull LineChart investmentPerformanceChartHolder) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.holdingsRadioGroup = holdingsRadioGroup;
        this.chartHolder = chartHolder;
        this.ivInfoIcon = ivInfoIcon;
        this.ivShareIcon = ivShareIcon;
        this.llPrice = llPrice;
        this.optionsRecycler = optionsRecycler;
        this.priceText1 = priceText1;
        this.priceText2 = priceText2;
        this.subtitle = subtitle;
        this.subtitleGraph = subtitleGraph;
        this.title = title;
        this.titleGraph = titleGraph;
        this.investmentPerformanceChartHolder = investmentPerformanceChartHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the ConstraintLayout passed as the first constructor argument.
        return rootView;
    }
}
