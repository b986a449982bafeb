package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a shimmer layout holding a header, a content layout, price and change texts, a
 * pinned item view, a list, a divider and two footer texts.
 */
public final class ShimmerStocksBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * contentLayout is a ConstraintLayout passed separately from root. getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerSubtext;

    @NonNull
    public final OptionChainPinItemWidgetView pinItemView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShimmerLayout shimmer;

    /**
     * divider is typed only as View, so no TextView or layout methods are available on it.
     */
    @NonNull
    public final View divider;

    /**
     * Constructor order is not field order: shimmer comes second and contentLayout fourth. Five
     * arguments are TextView, so a misordered call compiles and binds the wrong text.
     */
    public ShimmerStocksBinding2(@NonNull ConstraintLayout root,
                                 @NonNull ShimmerLayout shimmer,
                                 @NonNull TextView headerText,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull OptionChainPinItemWidgetView pinItemView,
                                 @NonNull View divider,
                                 @NonNull TextView priceText,
                                 @NonNull TextView changeText,
                                 @NonNull RecyclerView recycler,
                                 @NonNull TextView footerText,
                                 @NonNull TextView footerSubtext) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
        this.pinItemView = pinItemView;
        this.recycler = recycler;
        this.shimmer = shimmer;
        this.divider = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
