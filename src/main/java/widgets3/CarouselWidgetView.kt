/*
 * Renders a horizontal, snapping carousel of widgets in a RecyclerView and keeps its dot indicator
 * and scroll state in step. Setting viewListener builds the adapter and layout manager, so it must
 * happen before bindConfig; until then adapter is null and the submitWidgets call is skipped.
 * bindConfig sizes the pager, hands over the item list and decides whether the indicator is
 * visible. scrollToNext and the scroll listener share currentPosition and isScrolledByUser, and
 * the listener is registered only while the view is attached to a window.
 */
package widgets3

import android.content.Context
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.lifecycle.coroutineScope
import app.common.format.screenWidth
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widget.delegate.CvlStockWidgetAdapter
import app.widgets.factory2.CarousalWidgetConfig as CarouselWidgetConfig
import hk.CustomCardViewHolder
import app.common.view.hide
import app.common.view.show
import app.common.view.submitWidgets
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import com.raltanex.common.indwidget.customCardWidget.model.CustomCardWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CarouselWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Null until viewListener is assigned; each assignment replaces it with a new adapter.
     */
    var adapter: DelegatingAdapter? = null
    var lifecycle: Lifecycle? = null
    /**
     * Index the carousel last scrolled to on its own; scrollToNext recomputes it from the first
     * visible item.
     */
    var currentPosition = 0
    var autoScrollInterval: Int? = null
    /**
     * Reset to false before each programmatic scroll in scrollToNext.
     */
    var isScrolledByUser = false

    private val binding by lazy(CarouselViewBindingFactory(context))
    private val snapHelper by lazy { PagerSnapHelper() }
    /**
     * One instance per view, so it can be removed and added again without being registered twice.
     */
    private val scrollListener = CarousalScrollListener(this, context)

    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Stored first because the card binder below reads viewListener through the getter and
            // must see the new value.
            field = value
            val binders = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val cardBinder: ViewTypeDelegate<*, *> = CustomCardViewHolder.CustomCardAdapter(null, null, null, null, viewListener)
            binders[cardBinder.type] = cardBinder
            // lifecycle has to be assigned before viewListener, and the listener must be non-null;
            // otherwise only the custom card binder is registered.
            val lifecycle = lifecycle
            if (lifecycle != null && value != null) {
                val lifecycleBinder: ViewTypeDelegate<*, *> = CvlStockWidgetAdapter(lifecycle, value)
                binders[lifecycleBinder.type] = lifecycleBinder
            }
            // Binders are keyed by their type, so a second binder of the same type would replace
            // the first.
            adapter = DelegatingAdapter(binders)
            binding.viewpagerCarousal.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.viewpagerCarousal.adapter = adapter
        }

    init {
        // Makes flings settle on one item at a time, giving page-like scrolling.
        snapHelper.attachToRecyclerView(binding.viewpagerCarousal)
        addView(binding.rootView)
    }

    override fun render(config: WidgetConfig) {
        // Throws ClassCastException for any other config type.
        bindConfig(config as CarouselWidgetConfig)
    }

    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        // Payloads of any other type are ignored.
        when (payload) {
            is CarouselWidgetConfig -> bindConfig(payload)
        }
    }

    fun scrollToNext() {
        val manager = binding.viewpagerCarousal.layoutManager as? LinearLayoutManager
        // Falls back to 0 when the layout manager is not a LinearLayoutManager.
        var position = manager?.findFirstVisibleItemPosition() ?: 0
        currentPosition = position
        position++
        // Wrap back to the first item after the last one
        if (position >= (adapter?.itemCount ?: 0)) {
            currentPosition = 0
        } else {
            currentPosition++
        }
        isScrolledByUser = false
        binding.viewpagerCarousal.smoothScrollToPosition(currentPosition)
    }

    fun bindConfig(widgetConfig: CarouselWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        val layoutParams = binding.viewpagerCarousal.layoutParams
        val screenWidth = context.screenWidth
        // Falls back to MATCH_PARENT when no width is given.
        layoutParams.width = widgetConfig.carousalWidgetData?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val aspectRatio = widgetConfig.carousalWidgetData?.aspectRatio
        if (aspectRatio != null) {
            // A 1080 px screen width and aspect ratio 2 give 540; with left and right spacing of
            // 16 each, the height becomes 508. Without an aspect ratio the existing height is
            // kept.
            val height = (screenWidth / aspectRatio.toDouble()).toInt()
            val left = widgetConfig.widgetSpacingData?.left ?: 0
            val right = widgetConfig.widgetSpacingData?.right ?: 0
            layoutParams.height = height - left - right
        }

        // Custom card items get the carousel's baseOperand, or its inputOperand when that is null;
        // they are changed in place, and every item is returned as is.
        val widgets = widgetConfig.carousalWidgetData?.list?.map { widget ->
            if (widget is CustomCardWidgetConfig) {
                widget.customCardWidgetData?.baseOperand =
                    widgetConfig.carousalWidgetData?.baseOperand ?: widgetConfig.carousalWidgetData?.inputOperand
            }
            widget
        }
        // The indicator is attached in the callback that runs once the list has been handed over.
        adapter?.submitWidgets(widgets) {
            attachIndicator(this@CarouselWidgetView)
        }

        // The indicator shows only for two or more items when hideDotIndicators is not true; an
        // empty or single-item list always hides it.
        val size = widgetConfig.carousalWidgetData?.list?.size ?: 0
        if (size >= 2) {
            if (widgetConfig.carousalWidgetData?.hideDotIndicators != true) {
                binding.dotIndicatorCarousal.show()
            } else {
                binding.dotIndicatorCarousal.hide()
            }
        } else {
            binding.dotIndicatorCarousal.hide()
        }

        // Null when the config gives no duration.
        autoScrollInterval = widgetConfig.carousalWidgetData?.duration

        if (widgetConfig.carousalWidgetData?.shouldAnimate == true) {
            // Nothing animates when lifecycle is null; launchWhenStarted runs the block once the
            // lifecycle reaches STARTED.
            lifecycle?.let { lifecycle ->
                // Nudge the list sideways and back to hint that it scrolls
                lifecycle.coroutineScope.launchWhenStarted {
                    androidx.room.s_2.j(1000L)
                    // Moves 150 px right over 500 ms, then the same distance back, so the net
                    // offset is zero.
                    binding.viewpagerCarousal.smoothScrollBy(150, 0, LinearInterpolator(), 500)
                    androidx.room.s_2.j(500L)
                    binding.viewpagerCarousal.smoothScrollBy(-150, 0, LinearInterpolator(), 500)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a repeated attach from adding the listener twice.
        binding.viewpagerCarousal.removeOnScrollListener(scrollListener)
        binding.viewpagerCarousal.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistered on detach so scroll events stop reaching the listener while the view is off
        // the window.
        binding.viewpagerCarousal.removeOnScrollListener(scrollListener)
    }

    companion object {
        /** Attaches [view]'s dot indicator to its pager. */
        @JvmStatic
        fun attachIndicator(view: CarouselWidgetView) {
            view.binding.dotIndicatorCarousal.attachToRecyclerView(view.binding.viewpagerCarousal)
        }
    }
}
