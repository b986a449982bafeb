/*
 * Shows a card with a row of selectable section chips above an image carousel, with headings taken
 * from the selected section and from the page in view. render turns the config's list into chips
 * and the selected section's entries into carousel pages. A chip pick arrives through onAction,
 * which marks that section selected and renders again. Both adapters are built once, lazily,
 * during the first render. A lifecycle-bound job moves the carousel on by one page after the
 * configured delay; detaching cancels it and each attach schedules it again.
 */
package app.infographic

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.cards.MarginItemDecoration
import app.cards.SwipeAttacher
import app.carousel.CarouselItemViewHolder
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.scrollToPosition
import app.common.view.hide
import app.common.view.setAdapterItems
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.graph.GraphOptionViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CarousalWidgetBinding
import app.ui.toFloatOr
import app.widget2.CommonImageWidgetConfig
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.GraphOptionsItem
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class InfographicWidgetView(
    context: Context,
) : CardView(context, null, 0), WidgetRenderer<InfographicWidgetConfig>,
    ActionListener {

    /**
     * Inflated without a parent; init adds its root to this card.
     */
    private val binding by lazy {
        CarousalWidgetBinding.inflate(LayoutInflater.from(context))
    }
    private val snapHelper by lazy {
        PagerSnapHelper()
    }
    private var carouselAdapter: DelegatingAdapter? = null
    private var sectionsAdapter: DelegatingAdapter? = null
    private val scrollListener = InfographicScrollListener(this)
    /**
     * The last rendered data: onAction rebuilds a config from it, and setupAdapters reads its
     * aspect ratio.
     */
    private var widgetData: InfographicWidgetProperties? = null
    var autoScrollIntervalSeconds: Int? = null
    /**
     * The pager position whose titles are on screen. render resets it to 0 because it shows the
     * first page's titles, and updateSelectedItem ignores snaps to this same position.
     */
    private var lastSelectedPosition = 0
    private var items: List<InfographicContentListItem>? = null

    // Builds both adapters once, on first bind
    private val initAdapterV by lazy {
        setupAdapters(this)
    }

    private var currentPosition = 0
    var scrollPaused = false
    var lifecycle: Lifecycle? = null
    private var autoScrollJob: Job? = null

    /**
     * Cancels any pending advance, then schedules one advance after autoScrollIntervalSeconds; for
     * example, 3 gives a 3000 ms delay. A null or zero interval, or a null lifecycle, leaves
     * nothing scheduled. A non-null pauseChange is written to scrollPaused when the job starts,
     * and advanceCarousel clears it again.
     */
    private fun setAutoScroll(pauseChange: Boolean? = null) {
        autoScrollJob?.cancel()
        val seconds = autoScrollIntervalSeconds
        val time = seconds ?: return
        if (time == 0) return

        lifecycle?.let { lifecycle ->
            autoScrollJob = lifecycle.coroutineScope.launchWhenCreated {
                if (pauseChange != null) {
                    scrollPaused = pauseChange
                }
                delay((time * 1000).toLong())
                advanceCarousel(this@InfographicWidgetView)
            }
        }
    }

    /**
     * Fills the parent's width and wraps its height. The pager snap helper is attached once here,
     * so a fling settles on a single page.
     */
    init {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        this.layoutParams = layoutParams
        snapHelper.attachToRecyclerView(binding.carouselWidget.viewpagerCarousal)
        binding.sections.show()
        addView(binding.root)
        setRadius(12.numberToDp(context))
    }

    /**
     * Passes white as the color default, 2 as the elevation fallback and 12 dp as the radius when
     * the card config gives no radius.
     */
    private fun setCardConfig(cardConfig: WidgetCardData?) {
        val bgColor = parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_ind_white),
            cardConfig?.color
        )
        setCardBackgroundColor(bgColor)
        cardElevation = cardConfig?.elevation.toFloatOr(2f)
        val radius = cardConfig?.radius ?: 12
        setRadius(radius.numberToDp(context))
    }

    /**
     * Only bar-graph option picks are handled. The section whose index, as a string, equals the
     * action's id is marked selected and all others are cleared; for example, id "1" selects the
     * second section. A null id clears every section, so render falls back to the first.
     */
    override fun onAction(action: CtaAction) {
        if (action !is CtaAction.BarGraphOptionSelected) return

        val updatedList = widgetData?.list
            ?.mapIndexed { i, item ->
                item.copy(isSelected = action.data?.id == i.toString())
            }

        widgetData = widgetData?.copy(list = updatedList)
        render(InfographicWidgetConfig(widgetData))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.carouselWidget.viewpagerCarousal.run {
            // Removing first keeps the same listener from being added twice when the view is
            // attached again.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
        setAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.carouselWidget.viewpagerCarousal.removeOnScrollListener(scrollListener)
        autoScrollJob?.cancel()
    }

    /**
     * The widgetConfig argument is ignored. Only a payload that is itself a config is rendered;
     * any other payload leaves the view as it is.
     */
    override fun renderWithPayload(widgetConfig: InfographicWidgetConfig, payload: Any) {
        if (payload is InfographicWidgetConfig) {
            render(payload)
        }
    }

    override fun render(widgetConfig: InfographicWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        setCardConfig(widgetConfig.widgetData?.cardConfig)
        widgetData = widgetConfig.widgetData
        // Reading the lazy value builds both adapters, on the first render only. It comes after
        // widgetData is set because setupAdapters reads the aspect ratio from it.
        initAdapterV
        widgetConfig.widgetData?.heading.applyToTextView(binding.tvTitle1)
        // Chip ids are the section indexes as strings, which onAction matches against the picked
        // option's id.
        val mainHeadingModelList = widgetConfig.widgetData?.list?.mapIndexed { index, item ->
            GraphOptionsItem(
                id = index.toString(),
                selectedTitle = item.selectedTitle,
                unSelectedTitle = item.unselectedTitle,
                selectedBgColor = item.selectedBgColor,
                unSelectedBgColor = item.unSelectedBgColor,
                isSelected = item.isSelected,
            )
        }
        sectionsAdapter?.setAdapterItems(mainHeadingModelList, null)

        // When the list exists but nothing is selected, indexOfFirst gives -1, which is taken as
        // 0 like a null list, so the first section is shown. An empty list gives a null section,
        // and the carousel renders empty with its dots hidden.
        val selectedIndex = widgetConfig.widgetData?.list?.indexOfFirst {
            it.isSelected == true
        }?.takeIf { it >= 0 } ?: 0

        val selected = widgetConfig.widgetData?.list?.getOrNull(selectedIndex)

        val carouselItems = selected?.list?.map {
            CommonImageWidgetConfig(it.imageWidgetData)
        } ?: emptyList()
        items = selected?.list
        lastSelectedPosition = 0
        selected?.title2.applyToTextView(binding.tvTitle2)
        val title3=selected?.list?.getOrNull(0)?.title3
        title3.applyToTextView(binding.tvTitle3)
        val maxLine=selected?.list?.getOrNull(0)?.title3?.maxLine?:5
        val minLine=selected?.list?.getOrNull(0)?.title3?.minLine?:5
        // setLines sets both bounds to minLine, then setMaxLines moves the upper bound to maxLine.
        // The text therefore takes between minLine and maxLine lines (5 each by default) and is
        // cut with an ellipsis.
        binding.tvTitle3.setLines(minLine)
        binding.tvTitle3.setMaxLines(maxLine)
        binding.tvTitle3.setEllipsize(TextUtils.TruncateAt.END)
        carouselAdapter?.setAdapterItems(
            carouselItems,
            Runnable {
                attachIndicator(this)
            }
        )
        // The interval is only updated when the flag is true. Otherwise any earlier value stays.
        // Each such render restarts the delayed advance.
        if(widgetConfig.widgetData?.autoCarousalEffect==true)
        {
            autoScrollIntervalSeconds = widgetConfig.widgetData?.duration
            setAutoScroll(true)
        }
        // Dots appear only for two or more pages; zero or one page hides them.
        if (carouselItems.isNotEmpty() && carouselItems.size >= 2)
        {
            binding.carouselWidget.dotIndicatorCarousal.show()
        }
        else
        {
            binding.carouselWidget.dotIndicatorCarousal.hide()
        }
    }

    companion object {
        /** Attaches [holder]'s dot indicator to its pager. */
        @JvmStatic
        fun attachIndicator(holder: InfographicWidgetView)
        {
            holder.binding.carouselWidget.dotIndicatorCarousal.attachToRecyclerView(holder.binding.carouselWidget.viewpagerCarousal)
        }
    }

    /**
     * Moves to the page after the first visible one and wraps to the start at the end. With 3
     * pages and page 2 visible, 3 reaches the count, so it goes to 0; with page 0 visible, it goes
     * to 1. Without a LinearLayoutManager it counts from 0. It runs once per job, so another
     * advance needs another setAutoScroll call.
     */
    private fun advanceCarousel(holder: InfographicWidgetView) {
        val layoutManager = holder.binding.carouselWidget.viewpagerCarousal.layoutManager
        val currentIndex = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        holder.currentPosition = currentIndex
        val itemCount = holder.carouselAdapter?.itemCount ?: 0
        val newIndex = currentIndex + 1
        if (newIndex >= itemCount) {
            holder.currentPosition = 0
        } else {
            holder.currentPosition += 1
        }
        holder.scrollPaused=false
        holder.binding.carouselWidget.viewpagerCarousal.scrollToPosition(
            holder.currentPosition,
            smoothScroll = false
        )
    }
    /**
     * Restarts the delay from scratch and leaves scrollPaused unchanged.
     */
    internal fun resetAutoScroll(holder: InfographicWidgetView) {
        holder.setAutoScroll()
    }

    /**
     * Finds the page the snap helper settles on and, when it differs from the last one shown,
     * updates the titles from that page's entry. title2 is replaced only when the entry has one,
     * so otherwise the section's title2 stays. title3 is always passed on.
     */
    internal fun updateSelectedItem(holder: InfographicWidgetView) {
        val layoutManager =
            holder.binding.carouselWidget.viewpagerCarousal.layoutManager

        val snapView = layoutManager?.let {
            holder.snapHelper.findSnapView(it)
        }

        val position = snapView?.let {
            layoutManager?.getPosition(it)
        }

        if (position != null && position >= 0
            && position != holder.lastSelectedPosition) {

            holder.lastSelectedPosition = position

            // update UI
            val content = holder.items?.getOrNull(position)
            if(content?.title2!=null)
            {
                content.title2.applyToTextView(holder.binding.tvTitle2)
            }
            content?.title3.applyToTextView(holder.binding.tvTitle3)

        }
    }

    /**
     * Builds the chip row and the carousel, each with a horizontal LinearLayoutManager and a
     * single delegate keyed by its model class. The option delegate receives the view, and the
     * image delegate takes the aspect ratio widgetData holds when this runs.
     */
    fun setupAdapters(holder: InfographicWidgetView) {
        val sectionDelegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val graphOptionDelegate = GraphOptionViewHolder.GraphOptionDelegate(holder)
        sectionDelegates[graphOptionDelegate.modelClass] = graphOptionDelegate
        holder.sectionsAdapter = DelegatingAdapter(sectionDelegates)

        holder.binding.sections.run {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            addItemDecoration(MarginItemDecoration(bottom = 4.numberToDp(context).toInt()))
            // Inside run, sectionsAdapter refers to this view's field, not holder's. They match
            // because initAdapterV passes this; the same holds for carouselAdapter below.
            adapter = sectionsAdapter
        }
        val carouselDelegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val imageCarouselDelegate = CarouselItemViewHolder.ImageCarouselDelegate(holder.widgetData?.aspectRatio)
        carouselDelegates[imageCarouselDelegate.modelClass] = imageCarouselDelegate
        holder.carouselAdapter = DelegatingAdapter(carouselDelegates)
        holder.binding.carouselWidget.viewpagerCarousal.run {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            addItemDecoration(MarginItemDecoration(right = 12.numberToDp(context).toInt(), bottom = 4.numberToDp(context).toInt()))
            adapter = carouselAdapter
            SwipeAttacher.attachSwipeListener(this)
        }
    }
}
