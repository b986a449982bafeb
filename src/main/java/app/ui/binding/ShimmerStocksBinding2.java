/*
 * Binds a panel made of a ShimmerLayout; header, price, change and footer texts; an inner content
 * layout; an OptionChainPinItemWidgetView; a divider view and a RecyclerView. It also binds six
 * extra views: a child layout and its title, range and bottom texts. One constructor takes the
 * eleven core views and finds the six extras by id under root, while the other takes all
 * seventeen. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ShimmerStocksBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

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
     * Typed as plain View, so a view of any class can fill this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout childLayout;

    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @NonNull
    public final AppCompatTextView tvRightTitle;

    @NonNull
    public final AppCompatTextView rangeTopText;

    @NonNull
    public final AppCompatTextView rangeBottomText;

    @NonNull
    public final AppCompatTextView bottomText;

    /**
     * The parameter order (shimmer, headerText, contentLayout, pinItemView, divider, priceText,
     * changeText, recycler, then the footers) differs from the field order. The TextView
     * parameters are spread across the list, so swapping priceText and changeText still compiles
     * but puts each value in the other's view.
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
        // findChildViewById searches the views below root, not root itself, and returns null where
        // no view has the id, so any of these six fields may be null after this constructor. Each
        // lookup also casts to the field type, so a plain TextView under R.id.bottomText would
        // throw ClassCastException.
        this.childLayout = ViewBindings.findChildViewById(root, R.id.childLayout);
        this.tvLeftTitle = ViewBindings.findChildViewById(root, R.id.tvLeftTitle);
        this.tvRightTitle = ViewBindings.findChildViewById(root, R.id.tvRightTitle);
        this.rangeTopText = ViewBindings.findChildViewById(root, R.id.rangeTopText);
        this.rangeBottomText = ViewBindings.findChildViewById(root, R.id.rangeBottomText);
        this.bottomText = ViewBindings.findChildViewById(root, R.id.bottomText);
    }

    /**
     * Stores all seventeen arguments directly. Nothing is searched, so the caller decides which
     * views fill the six extra slots.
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
                                 @NonNull TextView footerSubtext, @NonNull ConstraintLayout childLayout, @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvRightTitle, @NonNull AppCompatTextView rangeTopText, @NonNull AppCompatTextView rangeBottomText, @NonNull AppCompatTextView bottomText) {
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
        this.childLayout = childLayout;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightTitle = tvRightTitle;
        this.rangeTopText = rangeTopText;
        this.rangeBottomText = rangeBottomText;
        this.bottomText = bottomText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the outer layout; shimmer and contentLayout are reached through their own
        // fields.
        return root;
    }
}
