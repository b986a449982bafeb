/*
 * Renders a filter widget made of three parts: a radio group of categories, a vertical list of the
 * chosen category's options, and a horizontal strip of that category's extra options. render
 * copies the config's list into filters, rebuilds the radio group and then calls selectFilter.
 * selectFilter records selectedFilter, builds a new horizontal adapter and sends the category's
 * options to the item adapter through applyChange. A radio tap calls selectFilter again, and a tap
 * on a horizontal option arrives through setPadding. A close triggerCta or OptionSelectionLambda
 * rebuilds the list and renders again, and selectedFilter outlives each render so the chosen
 * category stays checked.
 */
package filterwidget

import app.pagemodel.ProfileCollapsingWidgetConfig
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actionmodel.CardsListWidgetConfig
import app.cards.SlideItemAnimator
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.RadioButtonBinding
import app.ui.binding.ViewGenericFilterWidgetBinding
import app.ui.createGradientDrawable
import app.util.Utils
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterWidgetView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<GenericFilterWidgetConfig>, WidgetCallbacks {

    /**
     * Lazy, but init reads it at once, so the layout is inflated during construction without a
     * parent and then added as this frame's child.
     */
    private val binding by lazy { ViewGenericFilterWidgetBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Working copy of the config's category list, replaced as a whole by each render; every lookup
     * by categoryId searches this list.
     */
    val filters = ArrayList<GenericFilterWidgetData>()
    private val itemAdapter: GenericFilterAdapter
    private var sectionAdapter: DelegatingAdapter? = null
    /**
     * The last config passed to render; setPadding writes horizontal selections back into its
     * userSelectedFiltersData.
     */
    private var config: GenericFilterWidgetConfig? = null
    /**
     * Kept across render calls so the same category stays checked after a re-render; while null,
     * the first category is used.
     */
    var selectedFilter: GenericFilterWidgetData? = null

    /**
     * The latest background list load, cancelled before a new one starts.
     */
    private var loadJob: Job? = null
    /**
     * Receives the CTAs raised by OptionSelectionLambda; while null those notifications are
     * dropped.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Supplies the coroutine scope for list changes; while it is null a ChangeList does nothing
     * and loadJob becomes null.
     */
    var lifeCycle: Lifecycle? = null

    /**
     * ChangeItem updates one row in place, while ChangeList replaces the whole option list and
     * carries the category type.
     */
    sealed class FilterChange {
        data class ChangeItem(val position: Int, val item: Options) : FilterChange()
        data class ChangeList(val list: List<Options>, val type: String?) : FilterChange()
    }

    init {
        addView(binding.root)
        // The item adapter reports option taps through a callback built from this view.
        itemAdapter = GenericFilterAdapter(filterwidget.OptionSelectionLambda(this))
        binding.recyclerItems.layoutManager = LinearLayoutManager(context)
        binding.recyclerItems.itemAnimator = SlideItemAnimator()
        binding.recyclerItems.adapter = itemAdapter
    }

    /**
     * Builds a new DelegatingAdapter for the horizontal strip on every call, so the previous
     * adapter and its list are dropped; callers submit the horizontal options afterwards.
     */
    private fun setSelectedFilterData(filter: GenericFilterWidgetData?) {
        selectedFilter = filter
        val map = mutableMapOf<Any, ViewTypeDelegate<*, *>>()
        // Taps on horizontal options come back through this view's setPadding.
        FilterOptionViewHolder.HighLowFilterDelegate(this).apply {
            map[itemClass] = this
        }

        sectionAdapter = DelegatingAdapter(map)

        // set layout manager to section list
        binding.horizontalRecyclerItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.horizontalRecyclerItems.adapter = sectionAdapter
    }

    /**
     * Single item changes reach the adapter at once on the caller's thread; list changes run on
     * Dispatchers.IO inside the lifecycle scope.
     */
    fun applyChange(change: FilterChange) {
        when (change) {
            is FilterChange.ChangeItem -> itemAdapter.setChangeItem(change)
            else -> {
                // Cancelling first keeps only the newest list load running; coroutine cancellation
                // is cooperative, so an older load stops only where it checks for cancellation.
                loadJob?.cancel()
                loadJob = lifeCycle?.let { lifeCycle ->
                    Utils.getLifecycleScope(lifeCycle).launch(Dispatchers.IO) {
                        itemAdapter.applyFilterChange(this@FilterWidgetView, change)
                    }
                }
            }
        }
    }


    /**
     * With force set, the lists reload even when the category id is unchanged, which render needs
     * after it replaces filters.
     */
    fun selectFilter(filter: GenericFilterWidgetData?, force: Boolean) {
        // A null filter or a null categoryId falls back to the first category; when filters is
        // empty, selectedFilter becomes null and an empty ChangeList with a null type is sent.
        val id = filter?.categoryId ?: run {
            setSelectedFilterData(filters.getOrNull(0))
            val selected = filters.getOrNull(0)
            val options = selected?.options
            // The == true check treats null options like an empty list, so a category with no
            // options still sends an empty ChangeList.
            if (options?.isNotEmpty() == true) {
                applyChange(FilterChange.ChangeList(options, selected.type))
            } else {
                applyChange(FilterChange.ChangeList(emptyList(), selected?.type))
            }
            sectionAdapter?.submitList(selectedFilter?.horizontalOptions ?: arrayListOf())
            return
        }

        // Without force, choosing the category id that is already selected does nothing.
        if (force || id != selectedFilter?.categoryId) {
            // Options and horizontal options are read from the current filters list by id. The
            // object that was passed in is used only when the id is no longer in the list.
            val selected = filters.find {
                it.categoryId == id
            }
            // If id 7 is no longer in filters, the passed object becomes selected but options is
            // null, so an empty list with a null type is shown.
            setSelectedFilterData(selected ?: filter)
            val options = selected?.options
            sectionAdapter?.submitList(selectedFilter?.horizontalOptions ?: arrayListOf())
            if (options?.isNotEmpty() == true) {
                applyChange(FilterChange.ChangeList(options, selected.type))
            } else {
                applyChange(FilterChange.ChangeList(emptyList(), selected?.type))
            }
        }
    }

    override fun render(widgetConfig: GenericFilterWidgetConfig) {
        config = widgetConfig
        with(binding) {

            // The listener is detached before the rebuild because RadioGroup reports a checked
            // child being added as a check change. Left in place, it would call selectFilter while
            // buttons are still being added.
            radioGroupFilter.setOnCheckedChangeListener(null)

            radioGroupFilter.removeAllViews()
            binding.linearLayout.background = DrawableFactory.createInsetLayer(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    widgetConfig.widgetProperties?.rightContainerProperties?.unSelectionStyleForCategory?.color
                )
            )
            // Null spacing values default to 0, 8, 0 and 12 for left, top, right and bottom before
            // numberToDp converts them.
            binding.root.setPadding(
                numberToDp(widgetConfig.widgetSpacingData?.left ?: 0, context).toInt(),
                numberToDp(widgetConfig.widgetSpacingData?.top ?: 8, context).toInt(),
                numberToDp(widgetConfig.widgetSpacingData?.right ?: 0, context).toInt(),
                numberToDp(
                    widgetConfig.widgetSpacingData?.bottom ?: 12,
                    context
                ).toInt(),
            )


            filters.clear()
            filters.addAll(widgetConfig.widgetProperties?.list.orEmpty())
            //  Format the widget first block
            val firstBlockData =
                ArrayList<Pair<GenericFilterWidgetData, IndTextData>>()
            // Only filters with a non-null categoryName get a button, and the loop body fills
            // firstBlockData as a side effect. For [A named, B unnamed, C named], the buttons are
            // A and C with ids 0 and 1.
            widgetConfig.widgetProperties?.list?.mapNotNull { filter ->
                filter.categoryName?.apply {
                    firstBlockData.add(filter to this)
                }
            }

            // This one LayoutParams object, and the single drawable built below, are shared by
            // every divider.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // Width of the divider
                numberToDp(1f, context).toInt() // Height of the divider
            ).apply {
               setMargins(
                    numberToDp(8f, context).toInt(),
                    0,
                    numberToDp(8f, context).toInt(),
                    0
                ) // Optional margin
            }

            val drawable = createGradientDrawable(
                ContextCompat.getColor(context, R.color.divider_color),
                ContextCompat.getColor(context, R.color.divider_color),
                ContextCompat.getColor(context, R.color.divider_color),
            )

            // A divider goes before each button, including the first one.
            firstBlockData.forEachIndexed { index, filter ->


                //  Add Divider
                context?.let { ctx ->
                    View(ctx).apply {
                        layoutParams = params
                        background = drawable
                    }.also { divider ->
                        radioGroupFilter.addView(divider)
                    }
                }

                //  Add RadioButton
                RadioButtonBinding.inflate(LayoutInflater.from(context), binding.radioGroupFilter)
                    .root
                    .apply {
                        tag = filter.first
                        // Ids are positions in firstBlockData, and the check listener resolves
                        // them with findViewById; the tag carries the filter object itself.
                        id = index
                        filter.second.applyToTextView(this)
                        // With no earlier selection the first button is checked, otherwise the one
                        // with the matching categoryId; the listener is detached, so this checking
                        // does not call selectFilter.
                        this.isChecked = if (selectedFilter == null) {
                            index == 0
                        } else {
                            filter.first.categoryId == selectedFilter?.categoryId
                        }
                    }.apply {
                        radioGroupFilter.addView(this)
                    }
            }
            // listen for check change events
            radioGroupFilter.setOnCheckedChangeListener { _, viewId ->
                val v = radioGroupFilter.findViewById<View>(viewId)
                (v.tag as GenericFilterWidgetData).apply {
                    // Every check change reloads with force, reading the filter back from the
                    // tapped button's tag.
                    selectFilter(this, true)
                }
            }
            // Forced so the option lists reload from the new filters even when the selected
            // category has not changed.
            selectFilter(selectedFilter, true)
        }
    }

    /**
     * Only position is used, and left, top and right are ignored; a tap on an option that is
     * already selected changes nothing.
     */
    override fun setPadding(position: Int?, left: Int?, top: Int?, right: Int?) {
        if (position == null || position == RecyclerView.NO_POSITION) return
        val item = selectedFilter?.horizontalOptions?.get(position)
        if (item?.selected == true) {
            return
        }
        // Selection is matched by selected_title text, so every option that shares the tapped
        // title becomes selected and all others are cleared. For titles [High, Low] with High
        // selected, tapping position 1 gives High false and Low true.
        val updatedData = selectedFilter?.horizontalOptions?.map {
            it.copy(selected = selectedFilter?.horizontalOptions?.get(position)?.selected_title?.text == it.selected_title?.text)
        }
        selectedFilter?.horizontalOptions = updatedData
        //update the model
        val index = filters.indexOfFirst { it.categoryId == selectedFilter?.categoryId }
        config?.widgetProperties?.userSelectedFiltersData?.get(index)?.horizontalOptions =
            updatedData
        sectionAdapter?.submitList(selectedFilter?.horizontalOptions ?: arrayListOf())
    }

    /**
     * widgetConfig is ignored: only a payload that is itself a GenericFilterWidgetConfig leads to
     * a full render, and any other payload leaves the view unchanged.
     */
    override fun renderWithPayload(widgetConfig: GenericFilterWidgetConfig, payload: Any) {
        (payload as? GenericFilterWidgetConfig)?.let { render(it) }
    }

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    // region widget callbacks
    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        consumeLoading: Boolean,
        payload: Map<String, Any?>?,
        fallbackCta: Cta?
    ) {
        // Only a close CTA has any effect. An option is reset to unselected with no bubble when
        // its bubble title matches the CTA's title or when its tab's category name matches
        // fallbackCta's title, so a matching fallback clears every option in that tab.
        if (cta?.type == "close") {
            val tabs =
                filters.map { tab ->
                    tab.copy(
                        options =
                            tab.options?.map { option ->
                                option.takeIf {
                                    it.bubbleCta?.title?.text != cta.title?.text && tab.categoryName?.text != fallbackCta?.title?.text
                                }
                                    ?: option.copy(selected = false, bubbleCta = null)
                            }
                    )
                }

            // The rebuilt list is wrapped in a new config and rendered, which replaces config;
            // selectedFilter is kept, so the same category stays checked.
            val model = GenericFilterWidgetConfig(GenericFilterWidgetResponse(list = tabs))
            render(model)
        }

    }

    /**
     * Handles a tap given as (position, option) on the selected category's options, rebuilding
     * that category's list and rendering again.
     */
    private inner class OptionSelectionLambda :
        Function1<Pair<Int, Options>, Unit> {
        override fun invoke(p1: Pair<Int, Options>) {
            val option = ArrayList<Options>()
            filters.firstOrNull {
                it.categoryId == selectedFilter?.categoryId
            }?.options?.let { options ->
                options.map { it ->
                    if (it == options[p1.first] && options[p1.first].bubbleCta == null) {
                        it.copy(
                            bubbleCta = p1.second.bubbleCta,
                            selected = true
                        )
                    } else {
                        it.copy(selected = options[p1.first].bubbleCta == null)
                    }
                }.apply {
                    option.clear()
                    option.addAll(this)
                }.apply {
                    (p1.second.bubbleCta)?.apply {
                        viewListener?.triggerCta(
                            cta = this,
                            textToBeCopied = "NA",
                            showLoader = false,
                            additionalData = null,
                            secondaryCta = Cta(title = selectedFilter?.categoryName)
                        )
                    } ?: viewListener?.triggerCta(
                        cta = Cta(type = "close"),
                        textToBeCopied = "NA",
                        showLoader = false,
                        additionalData = null,
                        secondaryCta = Cta(title = p1.second.displayName)
                    )
                    // Only the selected category's options are replaced, and other tabs are reused
                    // unchanged before render rebuilds the view.
                    val model = GenericFilterWidgetConfig(
                        GenericFilterWidgetResponse(
                            list = filters.map { tab ->
                                if (tab.categoryId == selectedFilter?.categoryId) {
                                    val to = tab.copy(
                                        options = option
                                    )
                                    to
                                } else {
                                    tab
                                }
                            }
                        )
                    )
                    render(model)
                }
            }
        }
    }

    /**
     * Errors are passed to the shared WidgetCallbackDefaults helper with the fixed label "file"
     * instead of being shown here.
     */
    override fun onErrorWithCta(msg: String?, cta: Cta?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, msg, "file")
    }

    /**
     * Every override from here to the end, except showToast, returns Unit without acting.
     */
    override fun onWidgetUpdated(widgetConfig: WidgetConfig?, startData: ProfileCollapsingWidgetConfig?) = Unit
    override fun openCta(cta: Cta?) = Unit
    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, flash: Boolean) = Unit
    override fun onCtaCancelled(cta: Cta?) = Unit
    override fun onCountUpdated(count: Int?) = Unit
    override fun onPortfolioOptionSelected(portfolioToggleOption: PortfolioToggleResponse.Option?) =
        Unit

    override fun onPageAction(config: SelfieWidgetConfig) = Unit
    override fun updateWidgetDates(
        config: WidgetConfig,
        startDate: Date?,
        endDate: Date?,
        payloadData: Date?
    ) = Unit

    override fun saveUserCache(list: List<UserCacheData>?) = Unit
    override fun navigateBack() = Unit
    override fun onNavigate(cardFeedModel: CardsListWidgetConfig?) = Unit
    override fun setRefreshing(refreshing: Boolean) = Unit
    override fun onCtaLoaded(cta: Cta?) = Unit
    override fun showCtaDetails(cardCtaDetails: CtaDetails?) = Unit
    override fun toggleCta(cta: Cta, isPositive: Boolean) = Unit
    override fun onPollingResponse(pollingResponse: Cta, isSuccess: Boolean) = Unit
    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) = Unit
    override fun onCtaFallback(cta: Cta?, msg: String?, fallbackCta: Cta?) = Unit
    override fun updateWidgetParams(model: WidgetConfig?, params: Map<String, String>?) = Unit
    override fun onCtaSuccess(cta: Cta?) = Unit
    override fun onCtaFailed(cta: Cta?) = Unit
    override fun onCtaLongPressed(cta: Cta?) = Unit
    override fun openStory(storyData: StoryAction?) = Unit
    override fun onCtaDismissed(cta: Cta?) = Unit
    override fun sendRequest(request: Request) = Unit

    override fun onCtaHighlighted(cta: Cta?) = Unit
    override fun hideProgress() = Unit
    override fun shareContent(data: ShareAppContentData?) = Unit
    /**
     * Messages are handed to WidgetCallbackDefaults.validateUrlSource with a fixed tag string
     * instead of being displayed by this view.
     */
    override fun showToast(msg: String?) =
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(msg, "ExploreInvestmentTemplateV2WidgetView")

    override fun showMessage(msg: String?, type: String?, cta: Cta?) = Unit
    override fun showNotificationBanner(data: CustomNotificationBannerData?) = Unit
    override fun scrollToPosition(position: Int) = Unit
    override fun dismissLoader() = Unit
    override fun showValidationErrors(errors: List<WidgetValidationData>?) = Unit
    override fun clearWidgets() = Unit

    // endregion
}
