/*
 * Shows a horizontal image carousel that pages itself on a timer. render sizes the list from the
 * screen width and the config, builds a fresh adapter and chooses peek or snapping mode. It also
 * starts the first delayed advancePage. After that, the scroll listener schedules each later page
 * change whenever the list leaves idle, and the isAutoScrolling flag keeps more than one change
 * from waiting at once. The listener is only registered while the view is attached to a window, so
 * the timed paging chain needs both a window and the lifecycle field.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.actionmodel.CardSpacingDecoration
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.format.screenWidth
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import lifecycleutils.getLifecycleScope
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ImageCarouselBinding
import app.ui.toIntOr
import app.widget.delegate.MediaCarouselViewHolder
import app.widget2.ImageCarousalWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlinx.coroutines.delay

class ImageCarousalWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<ImageCarousalWidgetConfig> {

    private val binding by lazy { ImageCarouselBinding.inflate(LayoutInflater.from(context)) }
    private val snapHelper: SnapHelper by lazy { PagerSnapHelper() }

    private var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Holds the page targeted by the most recent advancePage call.
     */
    private var currentPosition = 0
    /**
     * This is the config's duration in seconds; when it is null, no page change is ever scheduled.
     */
    private var autoScrollSeconds: Int? = null

    var lifecycle: Lifecycle? = null
    /**
     * True from the moment a delayed page change is scheduled or starts until advancePage runs; while it is true,
     * the scroll listener schedules no extra page change.
     */
    private var isAutoScrolling: Boolean = false

    // Schedules the next page after the user has moved the carousel
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any drag or settle starts a timer, including the smooth scroll that advancePage
            // starts itself, so automatic paging keeps going page after page.
            if (newState != RecyclerView.SCROLL_STATE_IDLE && !isAutoScrolling) {
                autoScrollSeconds?.let {
                    lifecycle?.getLifecycleScope()?.let { scope ->
                        isAutoScrolling = true
                        // launchWhenStarted holds the delay back while the lifecycle is below
                        // STARTED.
                        scope.launchWhenStarted {
                            delay(it * 1000L)
                            advancePage()
                        }
                    }
                }
            }
        }
    }

    init {
        addView(binding.root)
    }

    // Moves to the page after the first visible one, wrapping around after the last page
    private fun advancePage() {
        val layoutManager = binding.viewpagerCarousal.layoutManager as? LinearLayoutManager
        // It reads the real first visible item instead of the stored value, so a manual swipe is
        // taken into account.
        currentPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

        // For example, with 3 items and item 2 visible, 3 >= 3 wraps back to 0. An empty adapter
        // also gives 0.
        if (currentPosition + 1 >= (adapter?.itemCount ?: 0))
            currentPosition = 0
        else
            currentPosition++

        isAutoScrolling = false

        // The flag is cleared before this call, so the scroll state change it causes can schedule
        // the next page.
        binding.viewpagerCarousal.smoothScrollToPosition(currentPosition)
    }

    override fun render(widgetConfig: ImageCarousalWidgetConfig) {
        // Basic widget setup
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig)
        applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.indcolors_dark_blue))

        val carouselData = widgetConfig.imageCarousalWidgetData
        // A value below 100 turns on peek mode, where neighbouring cards show at the edges.
        val percentageVisible = carouselData?.cardPercentageVisible ?: 100

        // Configure ViewPager layout
        val viewPager = binding.viewpagerCarousal
        val viewPagerLayoutParams = viewPager.layoutParams
        // This value matches the 4dp spacing added by CardSpacingDecoration, so it is taken off
        // the available width.
        val recyclerViewPadding = 4.numberToDp(context).toInt()

        // Calculate available width after spacing and padding
        val availableWidth = context.screenWidth - (widgetConfig.widgetSpacingData?.left ?: 0).numberToDp(context) -
                (widgetConfig.widgetPaddingData?.left ?: 0).numberToDp(context) -
                (widgetConfig.widgetSpacingData?.right ?: 0).numberToDp(context) -
                (widgetConfig.widgetPaddingData?.right ?: 0).numberToDp(context) - recyclerViewPadding
        viewPagerLayoutParams.width = carouselData?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        // For example, at 80 percent, 1000px available and aspect ratio 2, the height is 0.8 ×
        // 1000 / 2 = 400px.
        carouselData?.aspectRatio?.let { aspectRatio ->
            viewPagerLayoutParams.height = (percentageVisible.toFloat() / 100 * availableWidth / aspectRatio.toDouble()).toIntOr(0)
        }

        // One delegate type is used for the cards, and it is sized with the same available width
        // and percentage as the list height.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val carouselDelegate: ViewTypeDelegate<*, *> = MediaCarouselViewHolder.MediaCarouselDelegate(
            widgetListener = viewListener,
            screenWidth = availableWidth.toIntOr(0),
            widthPercent = percentageVisible
        )
        delegates[carouselDelegate.key] = carouselDelegate
        adapter = DelegatingAdapter(delegates)
        viewPager.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewPager.adapter = adapter
        // The old decoration is removed before a new one is added, so rendering again never stacks
        // spacing.
        itemDecoration?.let {
            viewPager.removeItemDecoration(it)
        }

        // Configure snapping and item spacing
        if (percentageVisible < 100) {
            // Peek mode setup
            snapHelper.attachToRecyclerView(null)
            val spacingPx = 8f.numberToDp(context).toInt()
            itemDecoration = MarginItemDecoration(
                0, 0, spacingPx, spacingPx
            ).also { viewPager.addItemDecoration(it, -1) }

        } else {
            // Normal snapping setup
            snapHelper.attachToRecyclerView(viewPager)

            val spacing = 4.numberToDp(context).toInt()
            itemDecoration = CardSpacingDecoration(
                0, 0, spacing, spacing, 0, 0, 0
            ).also { viewPager.addItemDecoration(it, -1) }
        }


        // Populate data
        adapter?.let {
            ViewUtils.setItems(it, carouselData?.carousalList, null)
        }

        // Attach page indicator
        binding.dotIndicatorCarousal.attachToRecyclerView(viewPager)

        // Auto scroll to the next page after the configured number of seconds
        autoScrollSeconds = carouselData?.duration
        // This starts the first timed page change. If a later scroll happens while the flag is
        // still set, no second timer is added.
        autoScrollSeconds?.let { seconds ->
            lifecycle?.getLifecycleScope()?.launchWhenStarted {
                isAutoScrolling = true
                delay((seconds * 1000).toLong())
                advancePage()
            }
        }

        // Dots only make sense for full-width pages, and only when there is more than one page.
        if (percentageVisible == 100 && (carouselData?.carousalList?.size ?: 0) > 1) {
            ViewUtils.show(binding.dotIndicatorCarousal)
        } else {
            ViewUtils.hide(binding.dotIndicatorCarousal)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.viewpagerCarousal.apply {
            // Removing the listener first keeps it from being added twice when the view is
            // attached again.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewpagerCarousal.removeOnScrollListener(scrollListener)
    }

    /**
     * Any other payload is ignored, and nothing is redrawn.
     */
    override fun renderWithPayload(widgetConfig: ImageCarousalWidgetConfig, payload: Any) {
        if (payload is ImageCarousalWidgetConfig) {
            render(payload)
        }
    }
}
