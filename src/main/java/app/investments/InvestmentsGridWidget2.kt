/*
 * Renders a chip row, a list or three-column grid of the selected chip's items, an expand/collapse
 * section and an optional nudge card inside a vertical LinearLayout. render stores the config,
 * settles the selected chip index and the grid-or-list mode, restyles the chips, syncs the toggle
 * and hands off to renderChips through section.setContent's callback. The toggle and chip
 * listeners change that shared state and call render again with the stored widgetConfig, so render
 * must have run before either fires. The adapter exists only after viewListener is set, and
 * renderChips submits to it, so that assignment must come before rendering.
 */
package app.investments

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.actions.WidgetCardStyler
import app.cards.GridSpacingDecoration
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.config.WidgetRenderer
import app.config.applyPaddingDefaults
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.ui.AnalyticsTracker
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeChip
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R
import galvotro.CreditCardCategoryViewHolder
import app.ui.binding.ChipsSwitchBinding as ChipsBinding
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

class InvestmentsGridWidget2(context: Context) : LinearLayout(context), WidgetRenderer<InvestmentsGridWidgetConfig> {

    internal val binding by lazy(GridWidgetViewFactory(context, this))
    private val nudgeBinding by lazy(InvestmentsGridBindingFactory(context, this))
    private val layoutManager by lazy(GridLayoutManagerFactory(context))
    internal val prefs by lazy(ApplicationComponentProvider(context))
    /**
     * Assigned only in the viewListener setter; renderChips calls submitList on it, so reaching
     * renderChips before the setter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DelegatingAdapter

    /**
     * One lazily built instance, so render can detach and reattach the same listener around its
     * programmatic isChecked change.
     */
    private val viewTypeChangeListener: CompoundButton.OnCheckedChangeListener by lazy { ToggleDispatcher(this) }

    /**
     * Null until the first render; can hold -1 when no chip is flagged selected (indexOfFirst
     * finds nothing), and every reader maps a negative value to chip 0.
     */
    internal var selectedChipIndex: Int? = null
    internal var widgetConfig: InvestmentsGridWidgetConfig? = null
    /**
     * renderChips overwrites this with its collapsed argument each time it runs.
     */
    internal var isGridExpanded : Boolean? = null
    /**
     * Null until render resolves it; ToggleDispatcher overwrites it when the switch flips.
     */
    internal var isGridView : Boolean? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Each assignment adds another GridSpacingDecoration and builds a fresh adapter; index
            // -1 appends the decoration after any existing ones.
            field = value
            binding.chipsView.viewListener = value
            binding.list.apply {
                layoutManager = this@InvestmentsGridWidget2.layoutManager
                isNestedScrollingEnabled = false
                addItemDecoration(GridSpacingDecoration(), -1)
                val gridDelegate = InvestmentsGridViewHolder.InvestmentsGridViewHolderDelegate(value)
                val categoryDelegate = CreditCardCategoryViewHolder.CategoryItemDelegate(
                    CtaClickHandler(this@InvestmentsGridWidget2)
                )
                // Delegates are keyed by viewType, so if both reported the same type the category
                // delegate would replace the grid one.
                adapter = DelegatingAdapter(
                    linkedMapOf(
                        gridDelegate.viewType to gridDelegate,
                        categoryDelegate.viewType to categoryDelegate
                    )
                ).also { this@InvestmentsGridWidget2.adapter = it }
            }
        }


    init {
        addView(binding.root)

        // Card margins are 16 on top, left and right and 0 at the bottom, on a white card colour.
        val cardData = WidgetCardData(
            margin = WidgetConfigSpacingData(top = 16, bottom = 0, left = 16, right = 16)
        )
        WidgetCardStyler.applyCardStyle(
            cardData,
            binding.root,
            ContextCompat.getColor(context, R.color.indcolors_ind_white),
        )

        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.toggleSwitch.apply {
            setOnCheckedChangeListener(viewTypeChangeListener)
        }
        binding.chipsView.toggleListener = app.investments.InvestmentsChipClickListener(this)


    }

    /**
     * The widgetConfig argument is ignored; only a payload that is itself an
     * InvestmentsGridWidgetConfig triggers a render, and any other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: InvestmentsGridWidgetConfig, payload: Any) {
        if (payload is InvestmentsGridWidgetConfig) {
            render(payload)
        }
    }

    override fun render(widgetConfig: InvestmentsGridWidgetConfig) {

        binding.apply{
            applySpacingDefaults(this@InvestmentsGridWidget2, widgetConfig)
            applyPaddingDefaults(context, root, widgetConfig.widgetPaddingData)
            this@InvestmentsGridWidget2.widgetConfig = widgetConfig

            // The 500 ms debounce drops repeated taps. Example: with isGridExpanded true the click
            // sets it false, renderChips takes its expanded branch, and the expanded CTA is
            // tracked, since the CTA is chosen from the new value.
            section.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // A negative selectedChipIndex (no chip flagged) falls back to the first chip,
                    // as in render.
                    val activeChip = widgetConfig.widgetProperties?.chipsData?.chips?.getOrNull(selectedChipIndex?.takeIf { it >= 0 } ?: 0)
                    if (isGridExpanded == true) {
                        isGridExpanded = false
                        val gridView = if(isGridView == true) true else false
                        renderChips(false, gridView, activeChip, widgetConfig.widgetProperties?.expandCollapseData)
                    } else {
                        isGridExpanded = true
                        val gridView = if(isGridView == true) true else false
                        renderChips(true, gridView, activeChip, widgetConfig.widgetProperties?.expandCollapseData)
                    }
                    val cta = if (isGridExpanded == true) {
                        widgetConfig.widgetProperties?.expandCollapseData?.collapsed?.cta
                    } else {
                        widgetConfig.widgetProperties?.expandCollapseData?.expanded?.cta
                    }
                    trackCtaClick(cta)
                }
            })
            // A stored index wins, so a chip picked earlier survives re-renders; otherwise the
            // first chip flagged isSelected, -1 if none is flagged, or 0 if there are no chips.
            val activeIndex = selectedChipIndex ?: (widgetConfig.widgetProperties?.chipsData?.chips?.indexOfFirst { it.isSelected == true } ?: 0)
            selectedChipIndex = activeIndex

            // Restyle each chip's primary CTA with its selected or unselected colours
            val updatedChips = ArrayList<HomeChip>()
            widgetConfig.widgetProperties?.chipsData?.chips?.forEachIndexed { index, chip ->
                val ctaAfterApplyingSelectedColor = if (activeIndex == index) {
                    val title = chip.cta?.primary?.title?.copy(
                        color = chip.selectedColor?.textColor,
                        font = chip.selectedColor?.font
                    )
                    chip.cta?.primary?.copy(
                        bgColor = chip.selectedColor?.bgColor,
                        title = title
                    )
                } else {
                    val title = chip.cta?.primary?.title?.copy(
                        color = chip.unselectedColor?.textColor,
                        font = chip.unselectedColor?.font
                    )
                    chip.cta?.primary?.copy(
                        bgColor = chip.unselectedColor?.bgColor,
                        title = title
                    )
                }
                updatedChips.add(chip.copy(cta = chip.cta?.copy(primary = ctaAfterApplyingSelectedColor)))
            }

            binding.chipsView.setChips(
                widgetConfig.widgetProperties?.chipsData?.copy(chips = updatedChips)
            )

            // Precedence is the field, then the stored preference, then the config's isGrid. Any
            // non-empty stored string other than "true" means list; the config value is persisted
            // only when non-null, and if it is null the mode stays null and is drawn as a list.
            val localIsGridView = isGridView ?: run {
                val persistedGridView = !prefs.prefs.getString("isGridInvestmentsView", "").isNullOrEmpty()
                if (persistedGridView) {
                    prefs.prefs.getString("isGridInvestmentsView", "") == "true"
                } else {
                    val gridView = this@InvestmentsGridWidget2.widgetConfig?.widgetProperties?.viewTypeData?.isGrid
                    gridView?.let {
                        prefs.editor.putString("isGridInvestmentsView", it.toString()).apply()
                    }
                    gridView
                }
            }
            isGridView = localIsGridView

            // Without detaching first, setting isChecked would fire ToggleDispatcher, which
            // persists the mode and calls render again from inside render.
            toggleSwitch.setOnCheckedChangeListener(null)
            // Checked means list view, unchecked means grid.
            toggleSwitch.isChecked = (isGridView != true)
            toggleSwitch.setOnCheckedChangeListener(viewTypeChangeListener)

            val activeChip = widgetConfig.widgetProperties?.chipsData?.chips?.getOrNull(if (activeIndex >= 0) activeIndex else 0)
            section.setContent(widgetConfig.widgetProperties?.expandCollapseData) {
                // A true isGridExpanded is kept; otherwise the data's isCollapsed decides, so the
                // first render follows the server's default state.
                val isExpanded = if (isGridExpanded == true) isGridExpanded else it.isCollapsed
                renderChips(isExpanded == true, isGridView == true, activeChip, it)
            }
        }
    }

    /**
     * Picks gridList or list and its matching limit, sets the label and icon for the chosen state,
     * then submits the items. In the collapsed branch with limit 6, seven items give getOrNull(6)
     * non-null and are cut to the first six; exactly six items, or a null limit, pass through
     * whole.
     */
    internal fun renderChips(collapsed: Boolean, grid: Boolean, chip: HomeChip?, data: ExpandCollapseData?) {
        binding.apply {

            val chipsList = if(grid) chip?.gridList else chip?.list
            val maxVisibleItemCount = if(grid) chip?.maxVisibleGrid else chip?.maxVisibleList
            val list = when {
                collapsed -> {
                    isGridExpanded = true
                    data?.collapsed?.title.applyToTextView(label)
                    icon.bindImageUrlWithDefaults(data?.collapsed?.icon)
                    val itemsToShow = maxVisibleItemCount
                    val itemsAvailable = itemsToShow != null && chipsList?.getOrNull(itemsToShow) != null
                    // Show only the first itemsToShow items when the list holds more than that.
                    val result =  if (itemsToShow != null && itemsAvailable) chipsList?.subList(0, itemsToShow) else chipsList
                    result
                }
                else -> {
                    isGridExpanded = false
                    data?.expanded?.title.applyToTextView(label)
                    icon.bindImageUrlWithDefaults(data?.expanded?.icon)
                    chipsList
                }
            }

            // The toggle section shows only when there are more items than the limit; a null limit
            // counts as 0, so any non-empty list shows it.
            if ((chipsList?.size ?: 0) > (maxVisibleItemCount ?: 0)) {
                section.show()
            } else {
                section.hide()
            }

            val nudgeCardData = chip?.nudgeCardData
            val nudgeCardConfig = nudgeCardData?.cardConfig
            if (nudgeCardData != null && nudgeCardConfig != null ) {
                // When the chip carries a nudge card config, that config styles the whole widget
                // with a transparent base colour.
                WidgetCardStyler.applyCardStyle(nudgeCardConfig, this@InvestmentsGridWidget2, ContextCompat.getColor(context, R.color.transparent))
            } else {
                WidgetBackgroundInitializer(this@InvestmentsGridWidget2)
            }

            // Removing first means repeated renders never add the nudge view twice, which addView
            // would reject for a view that already has this parent; removing a view that is not a
            // child does nothing.
            removeView(nudgeBinding.root)

            nudgeCardData?.let { nudgeCardData ->
                addView(nudgeBinding.root)
                nudgeBinding.root.setOnClickListener(NudgeCardClickListener(this@InvestmentsGridWidget2, nudgeCardData))
                // Padding is 16dp left and right, 12dp top and bottom.
                nudgeBinding.root.setPadding(numberToDp(16f, context).toInt(), numberToDp(12f, context).toInt(), numberToDp(16f, context).toInt(), numberToDp(12f, context).toInt())
                nudgeBinding.logoOne.bindImageUrlWithDefaults(nudgeCardData.logo1)
                nudgeBinding.logoTwo.bindImageUrlWithDefaults(nudgeCardData.logo2)
                nudgeCardData.title1.applyToTextView(nudgeBinding.titleView)
            }


            // The span count changes only in the completion callback, after the new list has been
            // submitted.
            adapter.submitList(list) {
                updateSpanCount(grid)
            }
        }
    }


    private fun updateSpanCount(isGridView: Boolean) {
        // Three columns in grid mode, one in list mode.
        layoutManager.spanCount = if (isGridView) 3 else 1
    }

    /**
     * Sends an analytics event only when the CTA exists and has a non-empty click event name;
     * properties are passed as a map, or null when absent.
     */
    internal fun trackCtaClick(cta: Cta?) {
        cta?.let {
            val event = it.clickEventName
            if (!event.isNullOrEmpty()) {
                AnalyticsTracker.track(
                    context,
                    event,
                    it.clickEventProps?.toMap()
                )
            }
        }
    }

    private class ToggleDispatcher(
        private val view: InvestmentsGridWidget2
    ) : CompoundButton.OnCheckedChangeListener {
        /**
         * Unchecked means grid. The choice is persisted under the same key render reads, then the
         * whole widget re-renders, which relies on render having already stored widgetConfig.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val isGrid = !isChecked
            view.isGridView = isGrid
            view.updateSpanCount(isGrid)
            view.prefs.editor.putString("isGridInvestmentsView", isGrid.toString()).apply()
            view.render(view.widgetConfig!!)
        }
    }

    private class InvestmentsChipClickListener(
        private val view: InvestmentsGridWidget2
    ) {

        /**
         * Re-selecting the current position returns early; a new position is stored and a full
         * render restyles the chips and shows that chip's items.
         */
        fun onChipClicked(chip: HomeChip?, position: Int) {
            // If the same chip is already selected, do nothing
            val oldPosition = view.selectedChipIndex
            if( oldPosition == position) return
            view.selectedChipIndex = position
            view.render(view.widgetConfig!!)
        }
    }
}
