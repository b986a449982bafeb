/*
 * Renders a navigation header from a NavWidgetConfig: a background color, a title image and title,
 * four item lists, and an optional progress bar. All four lists share one map of item delegates,
 * which is built lazily the first time viewListener is assigned. Until then the adapters are null
 * and bindConfig leaves the lists empty. Item delegates get this view as their callback, and of
 * its callbacks only triggerCta and onCtaClicked reach viewListener. lifeCycle should be set
 * before viewListener, because the stock item delegate reads it once, when the map is built.
 */
package com.raltanex.common.indwidget.profilewidgets.view

import app.pagemodel.ProfileCollapsingWidgetConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.profilewidgets.view.NavSectionViewHolder.NavSectionAdapterDelegate
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.CtaDetailsListener
import profile.widgets2.NavWidgetActions
import databinding.ViewNavWidgetBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.animateProgress
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import marketstatus.MarketStatusAdapterDelegate
import marketstatus.MarketStatusFlipAdapterDelegate
import app.widget2.SelfieWidgetConfig
import transaction.stockfilter.StockFilterTabDelegate
import widgets.timer.TimerWidgetDelegate
import app.ui.bindImageUrl
import app.ui.createColorStateListByName
import app.ui.setContent
import app.video.VideoPlaybackHelper
import app.common.view.hide
import app.common.view.populate
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import com.raltanex.core.indwidget.model.WidgetConfigEventData
import widgets.MyStockItemDelegate
import widgets.SelectionTextDelegate
import java.util.Date

class NavWidgetView: FrameLayout, WidgetRenderer<NavWidgetConfig>, WidgetCallbacks, CtaDetailsListener {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * All four are created together inside initAdapter. They stay null, and the populate calls on
     * them are skipped, until viewListener has been assigned once.
     */
    private var rightAdapter: DelegatingAdapter? = null
    private var leftAdapter: DelegatingAdapter? = null
    private var centerAdapter: DelegatingAdapter? = null
    private var bottomAdapter: DelegatingAdapter? = null

    /**
     * Any assignment, null included, touches initAdapter, so the first one builds the delegates
     * and adapters and later ones only swap the listener.
     */
    var viewListener: CtaDetailsListener? = null
        set(value) {
            field = value
            initAdapter
        }

    /**
     * Read only once, when initAdapter runs; a value set after the first viewListener assignment
     * never reaches MyStockItemDelegate.
     */
    var lifeCycle: Lifecycle? = null

    /**
     * Inflated without a parent and attached as the only child in init, so it exists before any
     * render call.
     */
    private val binding = ViewNavWidgetBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Evaluated at most once. Its value is Unit and matters only for the side effect of creating
     * the four adapters and attaching them to their RecyclerViews.
     */
    private val initAdapter by lazy {
        // Keyed by item class, so a second delegate with the same itemClass would replace the
        // earlier entry.
        val delegateFunction: MutableMap<Class<out Any>, ViewTypeDelegate<*, *>> = mutableMapOf()

        val navSectionAdapterDelegate = NavSectionAdapterDelegate(this)
        delegateFunction[navSectionAdapterDelegate.itemClass] = navSectionAdapterDelegate

        val marketStatusDelegate = MarketStatusAdapterDelegate(null)
        delegateFunction[marketStatusDelegate.itemClass] = marketStatusDelegate

        val marketStatusFlipAdapterDelegate = MarketStatusFlipAdapterDelegate(null, null)
        delegateFunction[marketStatusFlipAdapterDelegate.itemClass] =
            marketStatusFlipAdapterDelegate

        val myStockItemDelegate = MyStockItemDelegate(lifeCycle, this)
        delegateFunction[myStockItemDelegate.itemClass] = myStockItemDelegate

        val stockFilterTabDelegate = StockFilterTabDelegate(null, this)
        delegateFunction[stockFilterTabDelegate.itemClass] = stockFilterTabDelegate

        val selectionTextDelegate = SelectionTextDelegate(this)
        delegateFunction[selectionTextDelegate.itemClass] = selectionTextDelegate

        val timerWidgetDelegate = TimerWidgetDelegate(
            NavWidgetActions(this)
        )
        delegateFunction[timerWidgetDelegate.itemClass] = timerWidgetDelegate

        // Every adapter gets the same delegate map, so any of the four lists can draw any
        // registered item type.
        with(binding) {
            rvNavSectionLeftView.run {
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.layoutManager = layoutManager
                leftAdapter = DelegatingAdapter(delegateFunction)
                adapter = leftAdapter
            }
            centerRv.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                centerAdapter = DelegatingAdapter(delegateFunction)
                adapter = centerAdapter
            }
            bottomRecycler.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                bottomAdapter = DelegatingAdapter(delegateFunction)
                adapter = bottomAdapter
            }
            // reverseLayout is true here, so the first item of the right list sits at the far end
            // of the row and later items extend back toward the start.
            rvNavSectionRightView.run {
                this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
                this.layoutManager = layoutManager
                rightAdapter = DelegatingAdapter(delegateFunction)
                adapter = rightAdapter
            }
        }
    }

    /**
     * Callbacks with empty bodies drop whatever delegates route to them.
     */
    override fun onPageAction(config: SelfieWidgetConfig) {}

    override fun openStory(storyAction: StoryAction?) {}

    override fun showMessage(msg: String?, title: String?, ctaData: Cta?) {}

    override fun toggleCta(id: Cta, isSelected: Boolean) {}

    /**
     * Only ctaData is used: it is wrapped in CtaDetails and forwarded. The copy text, flags,
     * params and second cta are ignored, and a null ctaData sends nothing.
     */
    override fun triggerCta(
        ctaData: Cta?,
        textToBeCopied: String,
        sendCta: Boolean,
        paramsMap: Map<String, Any?>?,
        cta: Cta?
    ) {
        ctaData?.let {
            viewListener?.onCtaClicked(CtaDetails(it))
        }
    }

    override fun onPollingResponse(pollingResponse: Cta, isSuccess: Boolean) {}

    fun onCtaDetailsSelected(ctaDetails: CtaDetails?) {}

    override fun onWidgetUpdated(widget: WidgetConfig?, map: ProfileCollapsingWidgetConfig?) {}

    /**
     * Item delegates given this view report clicks here, and each is passed on unchanged.
     */
    override fun onCtaClicked(ctaDetails: CtaDetails) {
        viewListener?.onCtaClicked(ctaDetails)
    }

    override fun onCtaDismissed(ctaDetails: Cta?) {}

    override fun onCountUpdated(count: Int?) {}

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    fun ctaShown(cta: Cta?) {}

    override fun showNotificationBanner(customNotificationBannerData: CustomNotificationBannerData?) {}

    override fun onCtaHighlighted(cta: Cta?) {}

    override fun sendRequest(request: Request) {}

    fun clearHighlighter() {}

    override fun scrollToPosition(position: Int) {}

    override fun dismissLoader() {}

    override fun onCtaLoaded(ctaData: Cta?) {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun openCtaWithParams(cta: Cta?, map: Map<String, Any?>?, isSimulationEnabled: Boolean) {}

    override fun openCta(ctaData: Cta?) {}

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {}

    fun onWidgetLoaded(widget: WidgetConfig?, event: WidgetConfigEventData?) {}

    override fun clearWidgets() {}

    override fun shareContent(content: ShareAppContentData?) {}

    override fun navigateBack() {}

    override fun onCtaFallback(ctaData: Cta?, title: String?, rcta: Cta?) {}

    override fun onCtaSuccess(ctaData: Cta?) {}

    override fun onCtaFailed(ctaData: Cta?) {}

    override fun onCtaCancelled(ctaData: Cta?) {}

    override fun onCtaLongPressed(cta: Cta?) {}

    override fun updateWidgetDates(
        config: WidgetConfig,
        totalTime: Date?,
        startTime: Date?,
        endTime: Date?
    ) {}

    override fun saveUserCache(userCacheData: List<UserCacheData>?) {}

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    override fun setRefreshing(refreshing: Boolean) {}

    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {}

    override fun render(widgetConfig: NavWidgetConfig) {
        bindConfig(widgetConfig)
    }

    /**
     * The widgetConfig argument is ignored. A NavWidgetConfig payload triggers a full rebind, and
     * a payload of any other type leaves the view unchanged.
     */
    override fun renderWithPayload(widgetConfig: NavWidgetConfig, payload: Any) {
        if (payload is NavWidgetConfig) {
            render(payload)
        }
    }

    /**
     * Rebinds every part on each call. Any field missing from navWidgetData is passed on to the
     * helpers as null.
     */
    private fun bindConfig(data: NavWidgetConfig) {
        // The background changes only when bgColor is present, with dark_blue passed to
        // parseColorOrDefault as the default. A missing bgColor keeps whatever color an earlier
        // render set.
        data.navWidgetData?.bgColor?.let {
            binding.rootView.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.dark_blue), it)
            )
        }
        binding.logo1.bindImageUrl(data.navWidgetData?.titleImage, context)
        data.navWidgetData?.title.applyToTextView(binding.tvTitle)
        rightAdapter?.populate(data.navWidgetData?.right, null)
        leftAdapter?.populate(data.navWidgetData?.left, null)
        // The center list gets its single widget wrapped in a one-item list, while the bottom list
        // takes its items as given.
        binding.centerRv.setContent(data.navWidgetData?.widget) {
            centerAdapter?.populate(listOf(it), null)
        }
        binding.bottomRecycler.setContent(data.navWidgetData?.bottom) {
            bottomAdapter?.populate(it, null)
        }
        // Becomes true only when both navWidgetData and progressBr exist, so the bar is shown in
        // that case and hidden in every other.
        var result = false
        data.navWidgetData?.let { navData ->
            navData.progressBr?.let {
                // The height is converted with numberToDp and truncated by toInt. A null height
                // keeps the bar's current height. Reassigning layoutParams makes the view apply
                // the change.
                if (it.height != null) {
                    binding.navProgress.layoutParams.apply {
                        height = it.height.numberToDp(context).toInt()
                    }.also {
                        binding.navProgress.layoutParams = it
                    }
                }
                // A missing barColor is passed as an empty name, with indcolors_ind_blue as the
                // default color argument.
                binding.navProgress.progressTintList = createColorStateListByName(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    it.barColor.orEmpty()
                )
                // Only an explicit false skips the animation, so a null showAnimation also
                // animates. The duration argument is ten times the value: progress 60 gives 600,
                // and a null progress gives 0 for both.
                if (it.showAnimation == false) {
                    binding.navProgress.progress = it.progress?.toInt() ?: 0
                } else {
                    binding.navProgress.animateProgress(
                        it.progress?.toInt() ?: 0,
                        (it.progress?.toInt() ?: 0) * 10L
                    )
                }
                binding.navProgress.show()
                result = true
            }
        }
        if (!result) {
            binding.navProgress.hide()
        }
    }
}
