/*
 * Renders a titled horizontal strip of story preview items from a DradeLixV2Config. The host must
 * assign lifecycle before viewListener, because the viewListener setter builds the adapter and
 * item binder with whatever lifecycle is current at that moment. Both must come before bindConfig:
 * list submissions go through the nullable adapter and are skipped when it is absent. bindConfig
 * sets padding, preloads logos and passes the data to updateList, which may reorder already seen
 * items off the main thread and then submits the list. After each scroll comes to rest,
 * refreshVisibleItems resubmits the list so that at most one visible item shows its logo list.
 */
package com.raltanex.common.story.preview

import app.common.view.submitItems
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.u_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.r_2
import com.bumptech.glide.Glide
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.DradeLixListItemData
import com.raltanex.common.model.DradeLixV2Config
import com.raltanex.common.model.DradeLixV2Data
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetListener
import com.raltanex.core.BaseApplication
import config.WidgetUiConfig
import databinding.StoryPreviewV2WidgetBinding
import decoration.ItemSpacingDecoration
import decoration.UiEvent
import events.WidgetEventData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multiadapter.StoryPreviewAdapter
import recyclerutils.configureRecyclerView
import stringutils.hasValue
import stringutils.parseToDouble
import app.common.format.dpToPx
import uiutils.getImageUrl
import video.VideoPlaybackHelper
import app.config.WidgetConfig
import widget.WidgetView

class DradeLixV2WidgetView(context: Context) : FrameLayout(context, null, 0), WidgetListener,
    WidgetView<DradeLixV2Config>, DefaultLifecycleObserver {

    private val bindingLazy = lazy { StoryPreviewV2WidgetBinding.inflate(LayoutInflater.from(context)) }
    private val binding get() = bindingLazy.value

    private val layoutManagerLazy = lazy { LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }
    private val layoutManager get() = layoutManagerLazy.value

    /**
     * Positions the item binder reports through its callback. It stays null until bindConfig, so
     * reports that arrive before the first bind are dropped, and each bindConfig replaces it with
     * an empty set.
     */
    private var shownPositions: LinkedHashSet<Int>? = null

    /**
     * Copied from the config's widget data in bindConfig. When it is true and no reordered list
     * exists, updateList opens the logo list on the first item.
     */
    private var playAnimation: Boolean? = null
    /**
     * Background job that reorders items by seen ids. It is kept so that a newer updateList call
     * or onDestroy can cancel one still running.
     */
    var job: Job? = null

    // Shows the logo list on the first visible item (that was not shown before) having more than one logo.
    private fun refreshVisibleItems(
        firstVisibleItemPosition: Int
    ) {
        // The range runs from the first partly visible item to the last fully visible one. If no
        // item is fully visible the result is -1, the range is empty and every item gets
        // showLogoList false.
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val updatedList = mutableListOf<DradeLixListItemData>()
        var showLogoList = false
        // Only DradeLixListItemData entries are carried into the list that gets resubmitted.
        adapter?.currentList?.forEachIndexed { index, item ->
            if (item is DradeLixListItemData) {
                if (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                    // With items 2 to 4 in range, shownPositions holding 2, and item 3 holding
                    // three logos: item 2 is skipped as already shown, item 3 gets true, and item
                    // 4 gets false because the flag is already taken.
                    if (shownPositions?.contains(index) != true && !showLogoList && (item.logoList?.size ?: 0) > 1) {
                        updatedList.add(item.copy(showLogoList = true))
                        showLogoList = true
                    } else {
                        updatedList.add(item.copy(showLogoList = false))
                    }
                } else {
                    updatedList.add(item.copy(showLogoList = false))
                }
            }
        }
        // The whole list is resubmitted, so items outside the range also lose any showLogoList
        // that updateList set earlier.
        adapter?.let { adapter -> submitItems(adapter, updatedList, null) }
    }

    var viewListener: WidgetListener? = null
        set(value) {
            field = value
            val recyclerView = binding.rvStory
            val delegatesByViewType = u_2.h(recyclerView, layoutManager)
            // The binder receives the lifecycle value current at this moment, and its position
            // callback records shown items into shownPositions.
            val storyDelegate = DradeLixV2ItemViewHolder.Binder(field, lifecycle) { position: Int ->
                shownPositions?.add(position)
            }
            delegatesByViewType[storyDelegate.type] = storyDelegate
            configureRecyclerView(recyclerView)
            // The same 8 dp, converted to pixels, is used for the start, end and bottom of each
            // item, with no extra gap before the first item or after the last.
            val spacing = 8f
            val start = dpToPx(spacing, recyclerView.context).toInt()
            val end = dpToPx(spacing, recyclerView.context).toInt()
            val bottom = dpToPx(spacing, recyclerView.context).toInt()
            recyclerView.addItemDecoration(
                ItemSpacingDecoration(
                    start = start,
                    end = end,
                    bottom = bottom,
                    spacing = 0,
                    firstItemStart = 0,
                    lastItemEnd = 0
                ),
                -1
            )
            // Each assignment builds a new adapter and replaces the stored one that updateList and
            // refreshVisibleItems submit to.
            recyclerView.adapter = StoryPreviewAdapter(delegatesByViewType).also { adapter = it }
        }
    var lifecycle: Lifecycle? = null
        set(value) {
            // Detaches from the previous lifecycle before observing the new one, so lifecycle
            // callbacks come only from the current owner.
            field?.removeObserver(this)
            field = value
            value?.addObserver(this)
        }
    private var adapter: StoryPreviewAdapter? = null

    private val onScrollListenerLazy = lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a resting scroll triggers the refresh, so the logo list is not recomputed
                // on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisibleItems(layoutManager.findFirstVisibleItemPosition())
                }
            }
        }
    }
    private val onScrollListener get() = onScrollListenerLazy.value
    init {
        lifecycle?.addObserver(this)
        addView(binding.root)
    }

    fun updateList(data: DradeLixV2Data?) {
        // A reordered list stored in newList wins. Otherwise the plain list is used, with the
        // first item's logo list opened when playAnimation is true; for example, playAnimation
        // true and list [a, b] gives [a with showLogoList true, b].
        val list = if (data?.newList.isNullOrEmpty()) {
            if (playAnimation == true) {
                data?.list?.mapIndexed { index, item ->
                    if (index == 0) item.copy(showLogoList = true) else item
                } ?: emptyList()
            } else data?.list
        } else data?.newList
        val changeDataHash = data?.changeData
        if (changeDataHash.isNullOrEmpty()) {
            adapter?.let { adapter -> submitItems(adapter, list, null) }
        } else {
            // Any earlier reordering job is cancelled so an older result cannot be submitted after
            // this one. With no lifecycle, nothing is launched and the list is not submitted.
            job?.cancel()
            job = lifecycle?.let {
                r_2.s(it).launch(Dispatchers.Default) {
                    // changeData is parsed as a JSON set of ids. Each item id is then converted by
                    // parseToDouble and looked up in this set.
                    val seenItems = BaseApplication.getJsonParser().fromJson(HashSet<Any>().javaClass, data?.changeData)
                    // A null or empty set submits the list without reordering.
                    if (seenItems.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            adapter?.let { adapter -> submitItems(adapter, list, null) }
                        }
                        return@launch
                    }
                    // Seen items are moved to the end of the list.
                    val updatedSeenList = mutableListOf<DradeLixListItemData>()
                    val updatedList = mutableListOf<DradeLixListItemData>()
                    // Ids 1, 2, 3 with a set holding 2.0 give the order 1, 3, 2, with item 2
                    // marked seen. An item already marked seen keeps its place.
                    list?.forEach { item ->
                        val id = parseToDouble(item.id)
                        if (seenItems.contains(id) && item.isSeen != true) {
                            updatedSeenList.add(item.copy(isSeen = true))
                        } else {
                            updatedList.add(item)
                        }
                    }
                    updatedList.addAll(updatedSeenList)
                    withContext(Dispatchers.Main) {
                        // Storing the result in newList means a later updateList call on the same
                        // data uses this order directly.
                        data?.newList = updatedList
                        adapter?.let { adapter -> submitItems(adapter, updatedList, null) }
                    }
                }
            }
        }
    }

    override fun bindConfig(widgetConfig: DradeLixV2Config) {
        // A fresh set for each bind lets every item show its logo list again.
        shownPositions = linkedSetOf()
        // Top and bottom padding go on the widget itself, while left and right go on the title and
        // on the list. Absent values become 0.
        setPadding(
            paddingLeft,
            widgetConfig.widgetPaddingData?.top?.let { dpToPx(it, context).toInt() } ?: 0,
            paddingRight,
            widgetConfig.widgetPaddingData?.bottom?.let { dpToPx(it, context).toInt() } ?: 0
        )
        binding.tvTitle.setPadding(
            widgetConfig.widgetPaddingData?.left?.let { dpToPx(it, context).toInt() } ?: 0,
            binding.tvTitle.paddingTop,
            widgetConfig.widgetPaddingData?.right?.let { dpToPx(it, context).toInt() } ?: 0,
            binding.tvTitle.paddingBottom
        )
        binding.rvStory.setPadding(
            widgetConfig.widgetPaddingData?.left?.let { dpToPx(it, context).toInt() } ?: 0,
            binding.rvStory.paddingTop,
            widgetConfig.widgetPaddingData?.right?.let { dpToPx(it, context).toInt() } ?: 0,
            binding.rvStory.paddingBottom
        )
        playAnimation = widgetConfig.widgetData?.playAnimation
        widgetConfig.widgetData?.title.applyToTextView(binding.tvTitle)
        // Each logo image is fetched into Glide's cache before it is displayed.
        widgetConfig.widgetData?.list?.forEach {
            val imageUrl = getImageUrl(context, it.logo?.png)
            Glide.with(context).load(imageUrl).preload()
        }
        updateList(widgetConfig.widgetData)
        binding.rvStory.m0(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice when the view is attached
        // again.
        binding.rvStory.removeOnScrollListener(onScrollListener)
        binding.rvStory.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.rvStory.removeOnScrollListener(onScrollListener)
    }

    override fun onDestroy(owner: LifecycleOwner?) {
        job?.cancel()
    }

    /**
     * This widget has no video. The listener callbacks below have empty bodies except onMessage,
     * onFileAction and refreshWithPayload.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    override fun onRefresh() {}

    override fun makeRequest(request: Request) {}

    override fun onCtaClicked(cta: Cta?, canCallApi: Boolean) {}

    override fun onViewShown() {}

    override fun onActionCtaClicked(cta: Cta?) {}

    override fun onMessage(s: String?) {
        // Forwards the message to the shared WidgetListener handler together with a fixed tag
        // string.
        WidgetListener.handleMessage(s, "ExploreInvestmentTemplateV2WidgetView")
    }

    override fun onNotificationBannerAction(data: CustomNotificationBannerData?) {}

    override fun onListItemCtaClicked(cta: Cta?, type: String?, listItem: Cta?) {}

    override fun onPositionChanged(currentPosition: Int?) {}

    override fun onCtaEvent(cta: Cta?) {}

    override fun onCopyText(
        clickedCta: Cta?,
        textToBeCopied: String,
        success: Boolean,
        errorsMap: Map<String, Any>?,
        allAdditionalCta: Cta?
    ) {
    }

    override fun onCtaTriggered(cta: Cta?) {}

    override fun onCtaClickedWithParams(cta: Cta?, map: Map<String, Any>?, met: Boolean) {}

    override fun onValidationData(data: MutableList<WidgetValidationData>?) {}

    override fun onFileAction(s: String?, cta: Cta?) {
        // Forwards the cta and the string to WidgetListener.handleFileAction along with the
        // constant "file".
        WidgetListener.handleFileAction(cta, s, "file")
    }

    override fun onWidgetEvent(widgetConfig: WidgetConfig?, eventData: WidgetEventData?) {}

    override fun handleCta(cta: Cta?) {}

    override fun onWidgetResponse(cta: WidgetConfig?, response: Map<String, String>?) {}

    override fun openCta(cta: Cta?) {}

    override fun onListItemClicked(s: String?, type: String?, listItem: Cta?) {}

    override fun onStoryAction(action: StoryAction?) {}

    override fun onDismissRequested() {}

    override fun onItemSelected(index: Int) {}

    override fun onShareApp(storyData: ShareAppContentData?) {}

    override fun onRetry() {}

    override fun onPollingResponse(pollingResponse: Cta, isFDeposit: Boolean) {}

    override fun onListUpdated(
        adapterPosition: Int?,
        position: Int?,
        resultCode: Int?,
        rowsAffected: Int?
    ) {
    }

    override fun onConfigReceived(config: WidgetUiConfig) {}

    override fun onCtaSelected(cta: Cta?) {}

    override fun onRefreshStateChanged(met: Boolean, toAutoRefresh: Boolean) {}

    override fun onButtonClicked(buttonData: Cta, additionalCta: Cta?) {}

    override fun onCtaDetails(ctaDetails: CtaDetails?) {}

    override fun onSecondaryCtaClicked(cta: Cta?) {}

    override fun onUserCacheData(userData: List<UserCacheData>?) {}

    override fun onUiEvent(value: UiEvent?) {}

    override fun onPortfolioToggle(option: PortfolioToggleResponse.Option?) {}

    override fun onCtaTapped(cta: Cta?) {}

    override fun processCta(cta: Cta?) {}

    override fun onWidgetCacheTimes(config: WidgetConfig, lobbyReloadTime: Date?, cachedTime: Date?, latestCachedTime: Date?) {}

    /**
     * Of the lifecycle callbacks, only onDestroy does any work.
     */
    override fun onStart(owner: LifecycleOwner?) {}

    override fun onPause(owner: LifecycleOwner?) {}

    override fun onResume(owner: LifecycleOwner?) {}

    override fun refreshWithPayload(widgetConfig: DradeLixV2Config, payload: Any) {
        if (payload is DradeLixV2Config) {
            // A payload carrying changeData only reorders the list. Any other config payload runs
            // a full bindConfig, which also resets shownPositions, padding and the title. Payloads
            // of other types are ignored.
            if (hasValue(payload.widgetData?.changeData)) updateList(payload.widgetData)
            else bindConfig(payload)
        }
    }

    override fun onCreate(owner: LifecycleOwner?) { }

    override fun onStop(owner: LifecycleOwner?) { }
}
