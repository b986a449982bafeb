/*
 * Renders a card with a row of option tabs, a horizontal list of sub-options and a vertical list
 * of items for the chosen sub-option. render stores the widget data, rebuilds the tabs and then
 * calls updateUi. updateUi reads the selected tab from the stored data and pushes its sub-options
 * and matching item widgets into the two adapters. A sub-option click arrives through onAction,
 * which rewrites the stored data's selection flags and calls updateUi again. The stored
 * widgetConfig is the only source of selection state; the adapters only mirror it.
 */
package app.fno.options

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.cards.MarginItemDecoration
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.common.format.formatDp
import app.common.view.disableItemAnimations
import app.common.view.submitAndDispatch
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.graph.CtaActionListener
import app.graph.GraphOptionViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FnoWidgetBinding
import app.ui.binding.TabContentItemBinding
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.indwidget.indstocks.FundItemViewHolder
import com.raltanex.common.model.applyToTextView

class FnoCollectionCardView(
    context: Context
) : CardView(context, null, 0), WidgetRenderer<FnoWidgetConfig>, ActionListener {

    /**
     * Read only when setupIndAdapter runs, so it must be set before that call to reach the item
     * delegate.
     */
    var viewListener: CtaActionListener? = null
    var lifecycle: Lifecycle? = null

    /**
     * Replaced on every render and on every sub-option selection, and read by updateUi.
     */
    var widgetConfig: FnoWidgetData? = null
    /**
     * Stays null until setupIndAdapter runs; until then, updateUi's submission to it does nothing.
     */
    var indAdapter: DelegatingAdapter? = null

    /**
     * Created once so the same instance can be removed and re-added each time the tabs are
     * rebuilt.
     */
    private val tabListener = FnoTabSelectedListener(this)

    val binding: FnoWidgetBinding by lazy(FnoWidgetBindingInflater(context))

    /**
     * The delegate map is keyed by model class, so each model type resolves to exactly one view
     * type.
     */
    private val optionsAdapter: DelegatingAdapter = run {
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val delegate: ViewTypeDelegate<*, *> = GraphOptionViewHolder.GraphOptionDelegate(this)
        delegates[delegate.modelClass] = delegate
        DelegatingAdapter(delegates)
    }

    /**
     * Touched in render only to force this initializer to run once, on the first render.
     */
    val initAdapter: RecyclerView by lazy(initializer = OptionsRecyclerInit(this, context))

    /**
     * Builds a new adapter on each call, capturing the current viewListener and lifecycle; later
     * changes to either reach the delegate only after another call.
     */
    fun setupIndAdapter() {
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val delegate: ViewTypeDelegate<*, *> = FundItemViewHolder.FundCardDelegate(viewListener, lifecycle)
        delegates[delegate.modelClass] = delegate
        indAdapter = DelegatingAdapter(delegates)
    }

    init {
        // Reading binding here forces its lazy inflation, so the layout exists before any later
        // step touches its views.
        addView(binding.constraintLayout)
        radius = 12 formatDp context
        binding.recycler.disableItemAnimations()

        binding.optionsRecycler.apply {
            adapter = optionsAdapter
            // A span count of one with horizontal orientation lays out the sub-options as a single
            // scrolling row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            addItemDecoration(
                MarginItemDecoration(
                    top = (4 formatDp context).toInt(),
                    includeEdge = false,
                ),
            )
        }
        binding.viewAllCta.setOnClickListener(ViewAllClickListener(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.recycler.notifyViewsDetached()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.recycler.notifyViewsAttached()
    }

    /**
     * Only bar-graph sub-option selections are handled; every other action is ignored.
     */
    override fun onAction(event: CtaAction) {
        when (event) {
            is CtaAction.BarGraphSubOptionSelected -> {
                val currentWidgetConfig = widgetConfig ?: return
                val subOptions = widgetConfig?.subOptions ?: return
                // With no selected option, the first option is used, matching what updateUi shows.
                val selectedTabPosition = widgetConfig?.options?.indexOfFirst { it.isSelected == true }?.takeIf { it != -1 } ?: 0
                val currentSelectedId = widgetConfig?.options?.getOrNull(selectedTabPosition)?.id.orEmpty()

                // Only the sub-option list of the current tab is rewritten. For example, with tabs
                // A and B, A selected and an event id of x, each entry under A becomes selected
                // only if its id is x, while B's entries are kept as they are.
                val newSubOptions = subOptions.mapValues { entry ->
                    if (entry.key == currentSelectedId) {
                        entry.value.map { subOption ->
                            subOption.copy(
                                isSelected = subOption.id == event.data?.id
                            )
                        }
                    } else {
                        entry.value
                    }
                }

                // The data is copied rather than mutated, then updateUi re-renders from the new
                // copy.
                widgetConfig = currentWidgetConfig.copy(
                    subOptions = newSubOptions
                )
                updateUi()
            }
            else -> Unit
        }
    }

    /**
     * The first argument is ignored; a render happens only when the payload itself is a
     * FnoWidgetConfig.
     */
    override fun renderWithPayload(widgetConfig: FnoWidgetConfig, payload: Any) {
        when (payload) {
            is FnoWidgetConfig -> render(payload)
        }
    }

    fun updateUi() {
        val selectedTabPosition = widgetConfig?.options?.indexOfFirst { it.isSelected == true } ?: -1
        val currentPosition = if (selectedTabPosition != -1) selectedTabPosition else 0

        val currentSelectedId = widgetConfig?.options?.getOrNull(currentPosition)?.id.orEmpty()

        // A missing entry gives null, which leaves the sub-option list empty after the clear
        // below.
        val subOptions = widgetConfig?.subOptions?.get(currentSelectedId)

        // clear the list first and submit the new options once that is committed
        optionsAdapter.submitAndDispatch(null, Runnable { optionsAdapter.submitAndDispatch(subOptions, null) })

        // If several sub-options are flagged, the last one wins; if none are, the id is empty and
        // the widgets are looked up under an empty key.
        val itemSelected = subOptions?.lastOrNull {
            it.isSelected == true
        }?.id.orEmpty()

        indAdapter?.submitAndDispatch(
            widgetConfig
                ?.widgets
                ?.get(itemSelected)
                ?.map {
                    // Each item is marked selected in its data; an item whose data is null keeps
                    // null data.
                    it.copy(
                        data = it.data?.copy(
                            isSelected = true
                        )
                    )
                },
            null
        )

        // The view-all title and image follow the current tab, so they change whenever the
        // selected tab changes.
        val currentCta = widgetConfig?.options?.getOrNull(currentPosition)?.viewAllCta

        currentCta?.title.applyToTextView(binding.tvViewAll)
        binding.ivViewAll.bindImageUrlWithDefaults(currentCta?.imgUrl)
    }

    /**
     * Spacing defaults are applied before the data is stored, then the lazy recycler setup is
     * forced.
     */
    override fun render(widgetConfig: FnoWidgetConfig) {
        // apply defaults
        applySpacingDefaults(widgetConfig)

        this.widgetConfig = widgetConfig.widgetData

        // initialize lazy
        initAdapter

        val widgetData = widgetConfig.widgetData
        val options = widgetData?.options
        widgetData?.displayName.applyToTextView(binding.title)
        with(binding.tabs) {
            // The listener is detached while tabs are removed and re-added, so the rebuild does
            // not reach it.
            removeOnTabSelectedListener(tabListener)
            removeAllTabs()

            // Tabs are built only for two or more options; with one option or none, the tab row
            // stays empty.
            if ((options?.size ?: 0) > 1) {
                options?.forEachIndexed { index, item ->
                    newTab().apply {
                        customView = TabContentItemBinding.inflate(LayoutInflater.from(context))
                            .also {
                                if (item.isSelected == true) {
                                    item.selectedTitle.applyToTextView(it.tvItemTabsContainerTabTitle)
                                } else {
                                    item.unSelectedTitle.applyToTextView(it.tvItemTabsContainerTabTitle)
                                }
                            }.root
                        // The tag records the option's index on its tab.
                        tag = index
                        // Select the tab matching the option updateUi shows, falling back to the first.
                        addTab(this, index == (options?.indexOfFirst { it.isSelected == true }?.takeIf { it != -1 } ?: 0))
                    }
                }
            }
            addOnTabSelectedListener(tabListener)
        }

        // Runs after the tabs exist, so the lists and the view-all CTA reflect the same selection
        // as the tabs.
        updateUi()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
