/*
 * Builds a PodSummaryBinding by inflating the pod summary layout and looking up fifteen child
 * views in a fixed order. The class is itself a function with no arguments, so it can be passed
 * wherever a () -> PodSummaryBinding is expected, and each call inflates a new view tree. Before
 * each lookup, missingId is set to the id about to be searched. When a lookup returns null,
 * control leaves the nested ifs and reaches the throw at the end with missingId naming exactly
 * that view. The Context is used only to get the LayoutInflater.
 */
package app.widget.podsummary

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.PodSummaryBinding
import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView
import `in`.raltanex.R

/**
 * Holds no state besides the Context, so repeated invoke calls are independent and share no views.
 */
class PodSummaryBindingFactory(private val context: Context) : () -> PodSummaryBinding {

    // Inflates the widget layout and fails on the first required id that is missing.
    override fun invoke(): PodSummaryBinding {
        // With a null parent and attachToRoot false, the tree is attached to nothing, and the root
        // element's layout_ attributes are not turned into layout params here.
        val rootView = LayoutInflater.from(context).inflate(R.layout.pod_summary_widget, null, false)
        // Seeded with the first id searched; each step below overwrites it before its own lookup.
        // For example, if iv_search is absent, the last assignment to run is R.id.iv_search, so
        // the error message names that resource and not an earlier or later one.
        var missingId = R.id.card_layout_pod_summary_widget
        // findChildViewById returns null for an absent id instead of throwing, which is what lets
        // each step fall through to the shared error path.
        val cardLayout = ViewBindings.findChildViewById<CardView>(rootView, R.id.card_layout_pod_summary_widget)
        if (cardLayout != null) {
            missingId = R.id.expand_wishlist_root
            val expandWishlistRoot = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.expand_wishlist_root)
            if (expandWishlistRoot != null) {
                missingId = R.id.heading_root
                // heading_root is only checked for presence; its view is not kept and is not
                // passed to the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.heading_root) != null) {
                    missingId = R.id.iv_heading_logo
                    val ivHeadingLogo = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_heading_logo)
                    if (ivHeadingLogo != null) {
                        missingId = R.id.iv_search
                        val ivSearch = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_search)
                        if (ivSearch != null) {
                            missingId = R.id.iv_wishlist
                            val ivWishlist = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_wishlist)
                            if (ivWishlist != null) {
                                missingId = R.id.layout_portfolio_cards
                                // The view under layout_portfolio_cards is held as a
                                // HomeCarouselWidgetView and becomes the binding's seventh
                                // argument.
                                val layoutDorreVia =
                                    ViewBindings.findChildViewById<HomeCarouselWidgetView>(rootView, R.id.layout_portfolio_cards)
                                if (layoutDorreVia != null) {
                                    missingId = R.id.rv_action_cards
                                    val rvActionCards = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_action_cards)
                                    if (rvActionCards != null) {
                                        missingId = R.id.rv_wishlist
                                        val rvWishlist = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_wishlist)
                                        if (rvWishlist != null) {
                                            missingId = R.id.search_root
                                            val searchRoot = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.search_root)
                                            if (searchRoot != null) {
                                                missingId = R.id.tv_pod_summary_widget_heading
                                                val tvHeading = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    rootView,
                                                    R.id.tv_pod_summary_widget_heading
                                                )
                                                if (tvHeading != null) {
                                                    missingId = R.id.tv_search
                                                    val tvSearch = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_search)
                                                    if (tvSearch != null) {
                                                        missingId = R.id.tvViewAll
                                                        val tvViewAll = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvViewAll)
                                                        if (tvViewAll != null) {
                                                            missingId = R.id.tv_wishlist
                                                            val tvWishlist =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_wishlist)
                                                            if (tvWishlist != null) {
                                                                missingId = R.id.watchlist_root
                                                                val watchlistRoot =
                                                                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.watchlist_root)
                                                                // Only this innermost branch returns; every other
                                                                // path drops out of the nest to the throw below.
                                                                if (watchlistRoot != null) {
                                                                    // The root element must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException. The arguments
                                                                    // are positional, so their order has to match the
                                                                    // PodSummaryBinding constructor.
                                                                    return PodSummaryBinding(
                                                                        rootView as ConstraintLayout,
                                                                        cardLayout,
                                                                        expandWishlistRoot,
                                                                        ivHeadingLogo,
                                                                        ivSearch,
                                                                        ivWishlist,
                                                                        layoutDorreVia,
                                                                        rvActionCards,
                                                                        rvWishlist,
                                                                        searchRoot,
                                                                        tvHeading,
                                                                        tvSearch,
                                                                        tvViewAll,
                                                                        tvWishlist,
                                                                        watchlistRoot,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name so the message is readable.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
