/*
 * Renders a home-screen carousel of portfolio summary cards inside a FrameLayout, driven by a
 * HomeCarouselWidgetConfig. render and renderWithPayload go through applyWidgetConfig, which sets
 * background and padding and then hands the portfolio payload to renderSummary. renderSummary
 * measures every card off-screen to find one shared height, then builds a DelegatingAdapter,
 * layout manager, spacing decoration and, for horizontal lists, a snap helper and page indicator.
 * The view listener is copied into the delegates at render time, so attachListener has to run
 * before rendering for clicks to reach it.
 */
package com.raltanex.common.indwidget.homecarouselwidget

import `in`.raltanex.R
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.ViewHomeCarouselWidgetBinding
import databinding.ViewPortfolioSummaryEmptyStateBinding
import databinding.ViewPortfolioSummaryHotStateBinding
import app.actionmodel.CardSpacingDecoration
import app.widget.podsummary.HomeCarouselAdapterDelegate
import app.widget.podsummary.PortfolioSummaryEmptyStateDelegate
import app.homecarousel.HomeCarouselCtaIgnoreLambda
import app.homecarousel.HomeCarouselWidgetConfig
import app.homecarousel.PortfolioResponse
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.DrawableFactory.createInsetLayer
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.config.WidgetRenderer

class HomeCarouselWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<HomeCarouselWidgetConfig> {

    // Inflates the layout and binds its required child views.
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_carousel_widget, null, false)
        // Starts on the indicator ID so the error message names whichever required child was
        // looked up and not found, the indicator first and then the RecyclerView.
        var missingId = R.id.indicator_portfolio_cards
        val indicator = ViewBindings.findChildViewById<ScrollingPagerIndicator>(view, R.id.indicator_portfolio_cards)
        if (indicator != null) {
            val layout = view as LinearLayout
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_portfolio_summary)
            if (recyclerView != null) {
                // The root LinearLayout fills both the root slot and the container slot, so
                // padding set through either name lands on the same view.
                return@lazy ViewHomeCarouselWidgetBinding(layout, indicator, layout, recyclerView)
            }
            missingId = R.id.rv_portfolio_summary
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Lazy so one PagerSnapHelper instance is reused across re-renders instead of a new one being
     * attached each time.
     */
    private val snapHelper by lazy { PagerSnapHelper() }
    var viewListener: WidgetCallbacks? = null
    private var adapter: DelegatingAdapter? = null
    /**
     * Kept so the next renderSummary can remove the old decoration before adding a new one;
     * without this, spacing would stack up on every re-render.
     */
    private var itemDecoration: CardSpacingDecoration? = null

    init {
        addView(binding.root)
    }

    /**
     * The listener is only read when renderSummary builds the delegates, so a listener set after
     * rendering reaches the cards on the next render only.
     */
    fun attachListener(listener: WidgetCallbacks?) {
        viewListener = listener
        binding.container.setPadding(0, 0, 0, 0)
    }

    fun renderSummary(data: PortfolioResponse?) {
        val list = data?.list
        // With no minHeight from the payload, 196 is used and later converted by numberToDp to
        // become the floor for the card height.
        val heightSpecInt = data?.minHeight ?: 196
        if (data == null || list.isNullOrEmpty()) {
            // Only the RecyclerView is hidden here; the indicator, adapter and decoration from an
            // earlier render are left as they were.
            binding.rvPortfolioSummary.hide()
        } else {
            itemDecoration?.let { binding.rvPortfolioSummary.removeItemDecoration(it) }
            val viewListenerTemp = viewListener
            val minimumHeight = numberToDp(heightSpecInt, context).toInt()
            // Cards are measured at the screen width less 80 converted units, which is meant to
            // match the width they get in the list.
            val width = (context.screenWidth - numberToDp(80, context)).toInt()
            // One scratch binding per card type is inflated and re-bound for each item, so
            // measuring N cards costs two inflations rather than N.
            val emptyStateBinding = ViewPortfolioSummaryEmptyStateBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_portfolio_summary_empty_state, null, false))
            val hotStateBinding = ViewPortfolioSummaryHotStateBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_portfolio_summary_hot_state, null, false))
            // Measure every card off-screen so all pages share the tallest height.
            var maxHeight = 0
            for (item in list) {
                when (item) {
                    is PortfolioSummaryHotStateResponse -> {
                        item.data?.summary?.let { hotStateBinding.summaryView.bind(it) }
                        item.data?.summaryDetails?.let { hotStateBinding.detailView.bind(it) }
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        // A height spec of 0 means UNSPECIFIED with size 0, so the card reports
                        // its natural content height for the fixed width.
                        val heightSpec = 0
                        val view = hotStateBinding.root
                        view.measure(widthSpec, heightSpec)
                        val measuredHeight = view.measuredHeight
                        if (measuredHeight > maxHeight) {
                            maxHeight = measuredHeight
                        }
                    }
                    is PortfolioSummaryEmptyStateResponse -> {
                        val emptyState = item.data?.emptyState
                        item.data?.emptyState?.title1.applyToTextView(emptyStateBinding.title1)
                        emptyState?.title2.applyToTextView(emptyStateBinding.title2)
                        emptyStateBinding.logo1.bindImageUrl(emptyState?.logo1, context)
                        emptyStateBinding.button1.bindCtaView(
                            emptyState?.button1?.primary,
                            onClick = HomeCarouselCtaIgnoreLambda)
                        val widthSpec2 = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        val heightSpec2 = 0
                        val view2 = emptyStateBinding.root
                        view2.measure(widthSpec2, heightSpec2)
                        val measuredHeight2 = view2.measuredHeight
                        if (measuredHeight2 > maxHeight) {
                            maxHeight = measuredHeight2
                        }
                    }
                }
            }
            // Example: if the tallest measured card is 300 px but the converted minimum is 500 px,
            // every card is given 500 px.
            if (minimumHeight > maxHeight) {
                maxHeight = minimumHeight
            }
            // Delegates are keyed by their itemClass, so the adapter picks each card's delegate
            // from the item's class; a card type with no delegate here has no match.
            val adapterDelegates: MutableMap<Any, ViewTypeDelegate<*, *>> = mutableMapOf()
            val emptyStateDelegate = PortfolioSummaryEmptyStateDelegate(viewListenerTemp, maxHeight)
            adapterDelegates[emptyStateDelegate.itemClass] = emptyStateDelegate
            val portfolioSummaryDelegate = HomeCarouselAdapterDelegate(viewListenerTemp, maxHeight)
            adapterDelegates[portfolioSummaryDelegate.itemClass] = portfolioSummaryDelegate

            val viewHolderAdapter = DelegatingAdapter(adapterDelegates)
            adapter = viewHolderAdapter
            val recyclerView = binding.rvPortfolioSummary
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = viewHolderAdapter

            // Any orientation string containing "horizontal" in any case, such as "Horizontal",
            // gives a horizontal list; null or any other value gives vertical.
            val orientation = if (data.orientation?.contains("horizontal", ignoreCase = true) == true) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                snapHelper.attachToRecyclerView(binding.rvPortfolioSummary)
            }
            // Vertical lists get 8-unit top and bottom gaps and no outer side gaps; horizontal
            // lists get no top gap but 24-unit outer gaps. Both use 24 units between content and
            // sides.
            val topDecor = if (orientation == LinearLayoutManager.VERTICAL) numberToDp(8, context).toInt() else 0
            val sideContentDecor = numberToDp(24, context).toInt()
            val sideParentDecor = if (orientation != LinearLayoutManager.VERTICAL) numberToDp(
                24, context).toInt() else 0
            val decoration =CardSpacingDecoration(
                topDecor,topDecor,sideContentDecor,sideContentDecor,orientation,sideParentDecor,sideParentDecor
            )
            this.itemDecoration = decoration
            binding.rvPortfolioSummary.addItemDecoration(decoration,-1)
            binding.rvPortfolioSummary.layoutManager = LinearLayoutManager(context, orientation, false)

            // Dots are shown only for a horizontal list with at least two cards, since a single
            // page or a vertical list has nothing to page through.
            if (orientation == LinearLayoutManager.HORIZONTAL && list.size > 1) {
                binding.indicatorDorreVia.selectedDotColor = ContextCompat.getColor(
                    context,
                    R.color.indcolors_ind_blue
                )
                binding.indicatorDorreVia.attachToRecyclerView(binding.rvPortfolioSummary)
                binding.indicatorDorreVia.show()
            } else {
                binding.indicatorDorreVia.hide()
            }
            adapter?.submitItems(list, null)
            binding.rvPortfolioSummary.show()
        }
    }

    private fun applyWidgetConfig(widgetConfig: HomeCarouselWidgetConfig) {
        val mainConfig = widgetConfig.widgetResponse?.data
        // Falls back to transparent when bgColor is absent or cannot be parsed, and keeps square
        // corners.
        binding.root.background = createInsetLayer(
            parseColorOrDefault(
                ContextCompat.getColor(context, android.R.color.transparent),
                mainConfig?.bgColor),
            cornerRadius = 0f,
        )
        // Spacing values default to 0 on the sides and 48 on the top and bottom, each converted
        // with numberToDp.
        binding.root.setPadding(
            numberToDp(widgetConfig.widgetSpacingData?.left ?: 0, context).toInt(),
            numberToDp(widgetConfig.widgetSpacingData?.top ?: 48, context).toInt(),
            numberToDp(widgetConfig.widgetSpacingData?.right ?: 0, context).toInt(),
            numberToDp(widgetConfig.widgetSpacingData?.bottom ?: 48, context).toInt()
        )
        renderSummary(mainConfig?.portfolio)
    }

    override fun render(widgetConfig: HomeCarouselWidgetConfig) {
        applyWidgetConfig(widgetConfig)
    }

    /**
     * Any payload that is not a HomeCarouselWidgetConfig is ignored and the view keeps its current
     * state.
     */
    override fun renderWithPayload(widgetConfig: HomeCarouselWidgetConfig, payload: Any) {
        if (payload is HomeCarouselWidgetConfig) {
            applyWidgetConfig(payload)
        }
    }
}
