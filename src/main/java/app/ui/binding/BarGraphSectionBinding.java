/*
 * Holds typed references to the views of a bar-graph section card: a radio group, a horizontal bar
 * chart inside its own card, a list, two text labels and a see-all label. Unlike the option item
 * binding there is no inflate method, so callers locate the views and pass them to one of the two
 * constructors. The constructors differ only in how seeAll is obtained.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BarGraphSectionBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final HorizontalBarChart barChart;

    @NonNull
    public final CardView chartCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView seeAll;

    /**
     * Builds the binding without a seeAll argument; that view is searched for under root instead.
     */
    public BarGraphSectionBinding(@NonNull final CardView root, @NonNull RadioGroup radioGroup,
                                  @NonNull final HorizontalBarChart barChart, @NonNull final CardView chartCard,
                                  @NonNull final RecyclerView recyclerView, @NonNull final TextView titleText,
                                  @NonNull final TextView subtitleText) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.barChart = barChart;
        this.chartCard = chartCard;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The search runs once, at construction, so the seeAll view must already be in the card's
        // hierarchy by then; the result type is inferred as TextView from the field.
        this.seeAll = ViewBindings.findChildViewById(root, R.id.seeAll);
    }

    /**
     * Takes seeAll directly, for callers that have already found it.
     */
    public BarGraphSectionBinding(@NonNull final CardView root, @NonNull RadioGroup radioGroup,
                                  @NonNull final HorizontalBarChart barChart, @NonNull final CardView chartCard,
                                  @NonNull final RecyclerView recyclerView, @NonNull final TextView titleText,
                                  @NonNull final TextView subtitleText, @NonNull TextView seeAll) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.barChart = barChart;
        this.chartCard = chartCard;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seeAll = seeAll;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
