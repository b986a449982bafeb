/*
 * Renders a card holding a horizontally paging carousel of mixed item types, three title texts, a
 * dot indicator and a share icon. render stores the widget data, builds the delegating adapter on
 * the first call only, submits the item list and toggles the indicator. A PagerSnapHelper snaps
 * the list to one item at a time. A scroll listener is registered only while the view is attached.
 * When scrollPending is set, a scroll-state change advances one page, wrapping back to the first
 * item.
 */
package app.widget.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.ui.usminiapp.model.ContentCarousalTemplateProperties
import app.action.ActionListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CarousalWidgetBinding
import app.carousel.CarouselItemViewHolder
import hk.CustomCardViewHolder
import app.widget.liveticker.LiveTickerDelegate
import syvano.SyvaNoAdapterDelegate
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.common.format.numberToDp
import amountutils.scrollToItemPosition
import app.action.CtaAction
import app.ui.bindImageUrlWithDefaults

class ContentCarousalView(context: Context) : CardView(context, null, 0),
    WidgetRenderer<IndContentCarousalDataWidgetConfig> {

    /**
     * Inflated lazily without attaching to this view; init adds its root explicitly.
     */
    private val binding by lazy { returnBinding() }
    private val snapHelper by lazy { PagerSnapHelper() }
    private var adapter: DelegatingAdapter? = null
    var viewListener: ActionListener? = null
    var widgetsListViewListener: WidgetCallbacks? = null
    var lifecycle : Lifecycle? = null
    private var currentPage: Int = 0
    private var carouselCount: Int?= null
    private var scrollPending:Boolean = false

    private var templateProperties: ContentCarousalTemplateProperties? = null

    /**
     * Evaluating this runs setupAdapter at most once. render touches it on every call, so
     * lifecycle, listeners and card dimensions are captured from their state at the first render
     * only.
     */
    private val initAdapterV by lazy {
        setupAdapter()
        return@lazy
    }

    init {
        // Fills the parent's width, wraps its height and keeps every margin at zero.
        layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    setMargins(0, 0, 0, 0)
                }
        snapHelper.attachToRecyclerView(binding.carouselWidget.viewpagerCarousal)
        addView(binding.root)
        radius = numberToDp(12, context).toFloat()
        binding.ivShareIcon.setOnClickListener {
            // Reads the share data from the last rendered config, so the click does nothing before
            // a render or when that config has no share entry.
            templateProperties?.share?.let { viewListener?.onAction(CtaAction.Share(it)) }
        }
    }

    private fun returnBinding(): CarousalWidgetBinding = CarousalWidgetBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    private fun attachPagerIndicator() {
        binding.carouselWidget.dotIndicatorCarousal.attachToRecyclerView( binding.carouselWidget.viewpagerCarousal)
    }


    // Moves to the next page, wrapping around to the first one after the last.
    private fun scrollToNextPage() {
        val layoutManager = binding.carouselWidget.viewpagerCarousal.layoutManager as? LinearLayoutManager
        currentPage = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Wraps to the start: with 3 items and first visible position 2, 2 + 1 >= 3 gives 0. With
        // no adapter or no items the target is also 0.
        currentPage = if (currentPage + 1 >= (adapter?.itemCount ?: 0)) 0 else currentPage + 1
        // Cleared before scrolling, so the state changes caused by this scroll do not trigger
        // another advance through PageChangeCallback.
        scrollPending = false
        binding.carouselWidget.viewpagerCarousal.scrollToItemPosition(currentPage)
    }

    private inner class PageChangeCallback : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (scrollPending) {
                scrollToNextPage()
            }
        }
    }

    private val scrollListener = PageChangeCallback()

    private fun setupAdapter() {
        // Keyed by each delegate's model class in insertion order; a delegate with the same
        // modelClass as an earlier one would replace it.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val imageCarouselDelegate = CarouselItemViewHolder.ImageCarouselDelegate()
        delegates[imageCarouselDelegate.modelClass] = imageCarouselDelegate
        // Card sizing comes from templateProperties, which holds data here because render assigns
        // it before touching initAdapterV.
        val customCardDelegate = CustomCardViewHolder.CustomCardAdapter(
            aspectRatio = templateProperties?.customCarousel?.aspectRatio,
            widthDp = templateProperties?.customCarousel?.width,
            heightDp = templateProperties?.customCarousel?.height,
            actionHandler = viewListener,
        )
        delegates[customCardDelegate.modelClass] = customCardDelegate
        val syvaNoDelegate = SyvaNoAdapterDelegate(lifecycle, widgetsListViewListener)
        delegates[syvaNoDelegate.modelClass] = syvaNoDelegate
        val liveTickerDelegate = LiveTickerDelegate(lifecycle, widgetsListViewListener)
        delegates[liveTickerDelegate.modelClass] = liveTickerDelegate
        adapter = DelegatingAdapter(delegates)
        binding.carouselWidget.viewpagerCarousal.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.carouselWidget.viewpagerCarousal.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a single registration when the view is attached again.
        binding.carouselWidget.viewpagerCarousal.removeOnScrollListener(scrollListener)
        binding.carouselWidget.viewpagerCarousal.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.carouselWidget.viewpagerCarousal.removeOnScrollListener(scrollListener)
    }

    override fun renderWithPayload(widgetConfig: IndContentCarousalDataWidgetConfig, payload: Any) {
        (payload as? IndContentCarousalDataWidgetConfig)?.let {
            render(it)
        }
    }

    override fun render(widgetConfig: IndContentCarousalDataWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        templateProperties = widgetConfig.widgetData
        tag= widgetConfig.widgetData
        initAdapterV
        (widgetConfig.widgetData?.title1).applyToTextView(binding.tvTitle1)
        (widgetConfig.widgetData?.title2).applyToTextView(binding.tvTitle2)
        (widgetConfig.widgetData?.title3).applyToTextView(binding.tvTitle3)
        adapter?.let {
            // The list is passed as is, even when null. The indicator is attached to the recycler
            // only in the callback given with the list.
            ViewUtils.submitListWithCallback(it, widgetConfig.widgetData?.customCarousel?.list) {
                attachPagerIndicator()
            }
        }

        // The indicator shows only for two or more items when hideIndicator is not true: 1 item
        // hides it, while 3 items with hideIndicator null show it.
        if ((widgetConfig.widgetData?.customCarousel?.list?.size ?:0) >= 2) {
            if (widgetConfig.widgetData?.hideIndicator != true) {
                ViewUtils.show(binding.carouselWidget.dotIndicatorCarousal)
            } else ViewUtils.hide(binding.carouselWidget.dotIndicatorCarousal)
        } else ViewUtils.hide(binding.carouselWidget.dotIndicatorCarousal)
        carouselCount =  widgetConfig.widgetData?.customCarousel?.duration
        binding.ivShareIcon.bindImageUrlWithDefaults(widgetConfig.widgetData?.share?.imgUrl)
        // The share data is also kept on the icon's tag, though the click handler reads
        // templateProperties instead.
        binding.ivShareIcon.tag = widgetConfig.widgetData?.share
    }
}
