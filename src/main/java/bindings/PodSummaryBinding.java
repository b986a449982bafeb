/*
 * Inflates or wraps the pod_summary_widget layout and keeps typed references to fourteen of its
 * child views plus the ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. If all are found it builds the binding; otherwise it throws,
 * naming the first id it could not find. The constructor only stores what it is given, so every
 * field is set once and never changes.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pod_summary_widget: the views its callers use, looked up by id. */
public final class PodSummaryBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout there. A root of another type
     * fails with ClassCastException, but only after every child lookup has succeeded, because the
     * cast sits in the final return.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under the id card_layout_pod_summary_widget, so renaming that id in the layout
     * needs a matching change in bind.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout expandWishlistRoot;

    @NonNull
    public final AppCompatImageView ivHeadingLogo;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivWishlist;

    /**
     * Filled from the id layout_portfolio_cards, which does not follow this field's name.
     */
    @NonNull
    public final HomeCarouselWidgetView homeCarouselWidget;

    @NonNull
    public final RecyclerView rvActionCards;

    @NonNull
    public final RecyclerView rvWishlist;

    @NonNull
    public final LinearLayout searchRoot;

    @NonNull
    public final AppCompatTextView tvPodSummaryWidgetHeading;

    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Declared as a plain TextView while the other texts are AppCompatTextView. The view under
     * tvViewAll only has to be a TextView, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvViewAll;

    @NonNull
    public final AppCompatTextView tvWishlist;

    @NonNull
    public final LinearLayout watchlistRoot;

    /**
     * Stores the given references without any lookup or check. NonNull annotations are not
     * enforced at run time, so a caller other than bind must pass views it has already found.
     */
    public PodSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ConstraintLayout expandWishlistRoot, @NonNull AppCompatImageView ivHeadingLogo, @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivWishlist, @NonNull HomeCarouselWidgetView homeCarouselWidget, @NonNull RecyclerView rvActionCards, @NonNull RecyclerView rvWishlist, @NonNull LinearLayout searchRoot, @NonNull AppCompatTextView tvPodSummaryWidgetHeading, @NonNull AppCompatTextView tvSearch, @NonNull TextView tvViewAll, @NonNull AppCompatTextView tvWishlist, @NonNull LinearLayout watchlistRoot) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.expandWishlistRoot = expandWishlistRoot;
        this.ivHeadingLogo = ivHeadingLogo;
        this.ivSearch = ivSearch;
        this.ivWishlist = ivWishlist;
        this.homeCarouselWidget = homeCarouselWidget;
        this.rvActionCards = rvActionCards;
        this.rvWishlist = rvWishlist;
        this.searchRoot = searchRoot;
        this.tvPodSummaryWidgetHeading = tvPodSummaryWidgetHeading;
        this.tvSearch = tvSearch;
        this.tvViewAll = tvViewAll;
        this.tvWishlist = tvWishlist;
        this.watchlistRoot = watchlistRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With no parent, the layout params written
        // on the layout's root element are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself, so the parent only
        // supplies layout params here. Passing attachToParent true with a null parent fails at
        // addView with NullPointerException.
        View root = inflater.inflate(R.layout.pod_summary_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so after
        // a break it names the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below.
        missingId:
        {
            id = R.id.card_layout_pod_summary_widget;
            // findChildViewById searches the root's children and their descendants and yields null
            // when none has this id. The result is cast to the local's declared type.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.expand_wishlist_root;
            ConstraintLayout expandWishlistRoot = ViewBindings.findChildViewById(rootView, id);
            if (expandWishlistRoot == null) {
                break missingId;
            }
            id = R.id.iv_heading_logo;
            AppCompatImageView ivHeadingLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadingLogo == null) {
                break missingId;
            }
            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.iv_wishlist;
            AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
            if (ivWishlist == null) {
                break missingId;
            }
            id = R.id.layout_portfolio_cards;
            HomeCarouselWidgetView homeCarouselWidget = ViewBindings.findChildViewById(rootView, id);
            if (homeCarouselWidget == null) {
                break missingId;
            }
            id = R.id.rv_action_cards;
            RecyclerView rvActionCards = ViewBindings.findChildViewById(rootView, id);
            if (rvActionCards == null) {
                break missingId;
            }
            id = R.id.rv_wishlist;
            RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
            if (rvWishlist == null) {
                break missingId;
            }
            id = R.id.search_root;
            LinearLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
            if (searchRoot == null) {
                break missingId;
            }
            id = R.id.tv_pod_summary_widget_heading;
            AppCompatTextView tvPodSummaryWidgetHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvPodSummaryWidgetHeading == null) {
                break missingId;
            }
            id = R.id.tv_search;
            AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.tv_wishlist;
            AppCompatTextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
            if (tvWishlist == null) {
                break missingId;
            }
            id = R.id.watchlist_root;
            LinearLayout watchlistRoot = ViewBindings.findChildViewById(rootView, id);
            if (watchlistRoot == null) {
                break missingId;
            }
            // The order of the lookups decides which id is reported when several are missing. With
            // both iv_search and tv_search absent, id still holds iv_search at the break.
            return new PodSummaryBinding((ConstraintLayout) rootView, cardView, expandWishlistRoot, ivHeadingLogo, ivSearch, ivWishlist, homeCarouselWidget, rvActionCards, rvWishlist, searchRoot, tvPodSummaryWidgetHeading, tvSearch, tvViewAll, tvWishlist, watchlistRoot);
        }
        // getResourceName gives the full package:type/name form, so a missing iv_search is
        // reported with a name ending in id/iv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
