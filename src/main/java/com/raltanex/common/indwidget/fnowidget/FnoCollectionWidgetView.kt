/*
 * Shows a rounded card with a horizontal row of filter items, a tab strip of the selected filter's
 * options, a vertical list of widgets for the selected option, and a view-all button built from
 * that option's cta. render fills all of these from the config. A BarGraphOptionSelected action
 * from a row item switches the selected filter and rebuilds the tabs and the list, while
 * onTabDataUpdated replaces the stored data and refreshes only the list and the view-all button.
 * widgetAdapter drives the row and is built at construction; indAdapter drives the list and is
 * built on the first render.
 */
package com.raltanex.common.indwidget.fnowidget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.cards.MarginItemDecoration
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.common.format.numberToDp
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import app.fno.options.DebouncedViewAllClickListener
import app.fno.options.EntryRankComparator
import app.fno.options.FnoCollectionWidgetConfig
import app.fno.options.FnoCollectionWidgetConfigData
import app.fno.options.FnoTabListener
import app.fno.options.RankAscComparator
import app.graph.CtaActionListener
import app.graph.GraphOptionViewHolder
import app.share.delegate.DelegatingAdapter
import app.ui.binding.RecyclerTabsBinding
import app.ui.binding.TabContentItemBinding
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.indwidget.indstocks.FundItemViewHolder
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.GraphOptionsItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

@SuppressLint("ViewConstructor")
class FnoCollectionWidgetView
    @JvmOverloads
    constructor(
        context: Context,
    ) : CardView(
            context,
            null,
            0,
        ),
    WidgetRenderer<FnoCollectionWidgetConfig>,
    ActionListener,
    DefaultLifecycleObserver,
    CtaActionListener {
        // Lazy, but first read in init by addView, so the layout is inflated while the view is
        // being constructed.
        private val bindingLazy = lazy { RecyclerTabsBinding.inflate(LayoutInflater.from(context)) }
        val binding: RecyclerTabsBinding by bindingLazy
        var indAdapter: DelegatingAdapter? = null

        // Moves this view's observer registration from the old lifecycle to the new one, so it is
        // never left registered on a lifecycle it no longer holds.
        var lifecycle: Lifecycle? = null
            set(value) {
                field?.removeObserver(this)
                field = value
                value?.addObserver(this)
            }

        var viewListener: WidgetCallbacks? = null

        // Last data shown; onAction copies it to change the selection, and onTabDataUpdated reads
        // its selected key.
        var widgetData: FnoCollectionWidgetConfigData? = null

        private val tabSelectedListener = FnoTabListener(this)

        // Adapter for the horizontal filter row; its delegate gets this view, so row events come
        // back through onAction.
        private val widgetAdapter: DelegatingAdapter =
            DelegatingAdapter(
                linkedMapOf(
                    with(GraphOptionViewHolder.GraphOptionDelegate(this)) { itemClass to this },
                ),
            )

        // The fund delegate receives the lifecycle held when this runs, which is the first render,
        // so lifecycle should be set before render is first called.
        fun initIndAdapter() {
            indAdapter =
                DelegatingAdapter(
                    linkedMapOf(
                        with(FundItemViewHolder.FundCardDelegate(this, lifecycle)) { itemClass to this },
                    ),
                )
        }

        // Runs once, on the first read of initAdapter, and wires the vertical list to a fresh
        // indAdapter.
        private val initRecyclerLazy =
            lazy {
                initIndAdapter()
                binding.recycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = indAdapter
                }
            }

        val initAdapter: RecyclerView by initRecyclerLazy

        init {
            lifecycle?.addObserver(this)
            addView(binding.root)
            // Corner radius of 12 converted with numberToDp.
            radius = numberToDp(12, context)

            with(binding.recyclerView) {
                // One span on a horizontal grid lays the filter items out as a single scrolling
                // row.
                layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = true
                adapter = widgetAdapter
                addItemDecoration(
                    MarginItemDecoration(
                        top = numberToDp(4, context).toInt(),
                        includeEdge = false,
                    ),
                )
            }
            binding.viewAllCta.setOnClickListener(DebouncedViewAllClickListener(this))
        }

        override fun onCtaClick(details: CtaDetails?) {
            // Forwards both primary and secondary cta to the host callbacks; with a null details
            // both are null.
            viewListener?.defaultTriggerCta(details?.primary, secondaryCta = details?.secondary)
        }

        // Rebuilds the tab strip for one filter and returns the widgets of its selected option,
        // which callers pass to indAdapter.
        private fun updateTabs(item: GraphOptionsItem?): List<WidgetConfig>? {
            var selectedTabIndex = 0
            var indigatorData: List<WidgetConfig>? = null
            val tabs = binding.tabsContainer
            // The listener is taken off first so that clearing, adding and selecting tabs below do
            // not reach it as user tab changes.
            tabs.removeOnTabSelectedListener(tabSelectedListener)
            binding.tabsContainer.removeAllTabs()
            if (item?.hideOptions == true) {
                tabs.hide()
                // With options hidden no tabs are built; the widgets of the first option flagged
                // selected are returned directly.
                indigatorData = item.options?.firstOrNull { it.isSelected == true }?.widgets
                return indigatorData
            } else {
                tabs.show()
                // Tabs are made only when there are at least two options; otherwise the strip is
                // shown empty and null is returned.
                if ((item?.options?.size ?: 0) > 1) {
                    item?.options
                        ?.sortedWith(RankComparator())
                        ?.forEachIndexed { index, opt ->
                            val tab = binding.tabsContainer.newTab()
                            val customView = TabContentItemBinding.inflate(LayoutInflater.from(context))
                            val isSelected = opt.isSelected ?: false
                            if (isSelected) {
                                // If several options are flagged selected, the last one in rank
                                // order wins for both index and data.
                                selectedTabIndex = index
                                indigatorData = opt.widgets
                                opt.selectedTitle.applyToTextView(customView.tvItemTabsContainerTabTitle)
                            } else {
                                opt.unSelectedTitle.applyToTextView(customView.tvItemTabsContainerTabTitle)
                            }
                            tab.customView = customView.root
                            // The tag keeps the option rank, so each tab can be linked back to its
                            // option.
                            tab.tag = opt.rank
                            binding.tabsContainer.addTab(tab)
                        }
                }
            }

            binding.tabsContainer
                .getTabAt(selectedTabIndex)
                ?.select()
            binding.tabsContainer.addOnTabSelectedListener(tabSelectedListener)
            return indigatorData
        }

        // Refreshes only the list and the view-all button; the row and the tabs stay as they were.
        fun onTabDataUpdated(data: FnoCollectionWidgetConfigData?) {
            widgetData = data
            val selectedOption =
                data
                    ?.filters
                    ?.get(widgetData?.selected ?: "")
                    ?.options
                    ?.firstOrNull { it.isSelected == true }
            indAdapter?.setItems(selectedOption?.widgets, null)
            val cta = selectedOption?.cta
            cta?.title.applyToTextView(binding.tvViewAll)
            binding.ivViewAll.bindImageUrlWithDefaults(cta?.imgUrl)
        }

        override fun onAction(event: CtaAction) {
            if (event is CtaAction.BarGraphOptionSelected) {
                // The event id becomes both the new selected key and the key used below to look up
                // the filter.
                val newWidgetData = widgetData?.copy(selected = event.data?.id)
                val updatedFilters =
                    newWidgetData?.filters?.entries?.map {
                        // Only the filter whose id equals the event id is flagged selected; these
                        // flagged copies are passed to the row adapter only.
                        it.value.copy(isSelected = (it.value.id == event.data?.id))
                    }

                if (updatedFilters != null) {
                    with(binding) {
                        widgetAdapter.setItems(
                            updatedFilters.sortedWith(RankAscComparator()),
                            null,
                        )
                    }
                }
                widgetData = newWidgetData
                val item = event.data?.id?.let { newWidgetData?.filters?.get(it) }

                val indicatorData = updateTabs(item)

                indAdapter?.setItems(indicatorData, null)
                // The view-all button follows the cta of the option flagged selected in the newly
                // chosen filter.
                var cta = item?.options?.firstOrNull { it.isSelected == true }?.cta
                cta?.title.applyToTextView(binding.tvViewAll)
                binding.ivViewAll.bindImageUrlWithDefaults(cta?.imgUrl)
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            // No Impl
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // No Impl
        }

        override fun onPause(owner: LifecycleOwner) {
            // No Impl
        }

        override fun onResume(owner: LifecycleOwner) {
            // No Impl
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Attach and detach are forwarded to the list's views, just as the lifecycle start and
            // stop below are.
            binding.recycler.notifyViewsAttached()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            binding.recycler.notifyViewsDetached()
        }

        override fun onStart(owner: LifecycleOwner) {
            binding.recycler.notifyViewsAttached()
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.recycler.notifyViewsDetached()
        }

        override fun renderWithPayload(
            widgetConfig: FnoCollectionWidgetConfig,
            payload: Any,
        ) {
            // The widgetConfig argument is not used; only a payload that is itself a config
            // triggers a full render, and any other payload does nothing.
            if (payload is FnoCollectionWidgetConfig) {
                render(payload)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun render(widgetConfig: FnoCollectionWidgetConfig) {
            applySpacingDefaults(widgetConfig)
            // The four numbers are passed as they stand to applyWidgetPadding for binding.root.
            applyWidgetPadding(widgetConfig, 6, 6, 12, 12, binding.root)

            widgetData = widgetConfig.widgetData
            // Read only for its side effect: on the first render it builds indAdapter and attaches
            // it to the list.
            initAdapter
            widgetConfig.widgetData?.title.applyToTextView(binding.title)
            val selected = widgetData?.selected
            val subTabContent =
                widgetData
                    ?.filters
                    ?.entries
                    ?.sortedWith(EntryRankComparator())
                    ?.map {
                        it.value
                    }
            // A null selected key leaves selectedItem null, so updateTabs gets null and shows an
            // empty strip.
            val selectedItem = selected?.let { widgetData?.filters?.get(it) }
            if (subTabContent != null) {
                widgetAdapter.setItems(
                    subTabContent.sortedWith(RankAscComparator()),
                    null,
                )
            }

            val indigatorData = updateTabs(selectedItem)

            indAdapter?.setItems(indigatorData, null)

            val cta = selectedItem?.options?.firstOrNull { it.isSelected == true }?.cta

            cta?.title.applyToTextView(binding.tvViewAll)

            binding.ivViewAll.bindImageUrlWithDefaults(cta?.imgUrl)
        }

        class RankComparator<T : Any> : Comparator<T> {
            /**
             * Compares by rank with compareValues, which orders a null rank before any non-null
             * one.
             */
            override fun compare(a: T, b: T): Int {
                return compareValues(
                    (a as GraphOptionsItem).rank,
                    (b as GraphOptionsItem).rank,
                )
            }
        }
    }
