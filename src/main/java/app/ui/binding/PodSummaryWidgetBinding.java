package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView;
import in.raltanex.R;

/** Binding for the layout pod_summary_widget: the views its callers use, looked up by id. */
public final class PodSummaryWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvActionCards;

    @NonNull
    public final RecyclerView rvWishlist;

    @NonNull
    public final AppCompatTextView tvPodSummaryWidgetHeading;

    @NonNull
    public final AppCompatImageView ivHeadingLogo;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final HomeCarouselWidgetView homeCarouselWidget;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout searchRoot;

    @NonNull
    public final AppCompatTextView tvViewAll;

    @NonNull
    public final RecyclerView tvWishlist;

    @NonNull
    public final RecyclerView ivWishlist;

    @NonNull
    public final LinearLayout watchlistRoot;

    @NonNull
    public final LinearLayout expandWishlistRoot;

    public PodSummaryWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvActionCards, @NonNull RecyclerView rvWishlist, @NonNull AppCompatTextView tvPodSummaryWidgetHeading, @NonNull AppCompatImageView ivHeadingLogo, @NonNull MaterialCardView cardView, @NonNull HomeCarouselWidgetView homeCarouselWidget, @NonNull AppCompatTextView tvSearch, @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout searchRoot, @NonNull AppCompatTextView tvViewAll, @NonNull RecyclerView tvWishlist, @NonNull RecyclerView ivWishlist, @NonNull LinearLayout watchlistRoot, @NonNull LinearLayout expandWishlistRoot) {
        this.rootView = rootView;
        this.rvActionCards = rvActionCards;
        this.rvWishlist = rvWishlist;
        this.tvPodSummaryWidgetHeading = tvPodSummaryWidgetHeading;
        this.ivHeadingLogo = ivHeadingLogo;
        this.cardView = cardView;
        this.homeCarouselWidget = homeCarouselWidget;
        this.tvSearch = tvSearch;
        this.ivSearch = ivSearch;
        this.searchRoot = searchRoot;
        this.tvViewAll = tvViewAll;
        this.tvWishlist = tvWishlist;
        this.ivWishlist = ivWishlist;
        this.watchlistRoot = watchlistRoot;
        this.expandWishlistRoot = expandWishlistRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PodSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pod_summary_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodSummaryWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rvActionCards;
            RecyclerView rvActionCards = c.a_2.i(rootView, id);
            if (rvActionCards == null) {
                break missingId;
            }
            id = R.id.rvWishlist;
            RecyclerView rvWishlist = c.a_2.i(rootView, id);
            if (rvWishlist == null) {
                break missingId;
            }
            id = R.id.tvPodSummaryWidgetHeading;
            AppCompatTextView tvPodSummaryWidgetHeading = c.a_2.i(rootView, id);
            if (tvPodSummaryWidgetHeading == null) {
                break missingId;
            }
            id = R.id.ivHeadingLogo;
            AppCompatImageView ivHeadingLogo = c.a_2.i(rootView, id);
            if (ivHeadingLogo == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = c.a_2.i(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.homeCarouselWidget;
            HomeCarouselWidgetView homeCarouselWidget = c.a_2.i(rootView, id);
            if (homeCarouselWidget == null) {
                break missingId;
            }
            id = R.id.tvSearch;
            AppCompatTextView tvSearch = c.a_2.i(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            AppCompatImageView ivSearch = c.a_2.i(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.searchRoot;
            LinearLayout searchRoot = c.a_2.i(rootView, id);
            if (searchRoot == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            AppCompatTextView tvViewAll = c.a_2.i(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.tvWishlist;
            RecyclerView tvWishlist = c.a_2.i(rootView, id);
            if (tvWishlist == null) {
                break missingId;
            }
            id = R.id.ivWishlist;
            RecyclerView ivWishlist = c.a_2.i(rootView, id);
            if (ivWishlist == null) {
                break missingId;
            }
            id = R.id.watchlistRoot;
            LinearLayout watchlistRoot = c.a_2.i(rootView, id);
            if (watchlistRoot == null) {
                break missingId;
            }
            id = R.id.expandWishlistRoot;
            LinearLayout expandWishlistRoot = c.a_2.i(rootView, id);
            if (expandWishlistRoot == null) {
                break missingId;
            }
            return new PodSummaryWidgetBinding((LinearLayout) rootView, rvActionCards, rvWishlist, tvPodSummaryWidgetHeading, ivHeadingLogo, cardView, homeCarouselWidget, tvSearch, ivSearch, searchRoot, tvViewAll, tvWishlist, ivWishlist, watchlistRoot, expandWishlistRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
