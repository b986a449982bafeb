/*
 * Shows a mixed list of investment rows (transactions, a projected value, a filter chip, tabs, a
 * pie chart, dynamic and small cards, a permission notice, subtitles and an empty state) and sends
 * row taps to a PpfView listener. Each ListItem's layoutRes is its view type; onCreateViewHolder
 * turns that id into a binding and a holder and wires click handlers once. onBindViewHolder then
 * fills the holder only when the holder class and the item subtype match. Click handlers look up
 * the item at tap time through getItemOrNull, since holders are recycled across positions.
 * DIFF_CALLBACK decides which old and new items ListAdapter treats as the same row when a new list
 * is submitted.
 */
package feature.aif.ui.other.ppf

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding3.AifEmptyStateBinding
import app.binding3.CalculationResultBinding
import aifbinding.InvestmentBinding
import app.binding3.OtherAssetFilterBinding
import app.binding3.PermissionDisabledBinding
import app.binding3.TabsBinding

import app.ui.binding.DynamicCardBinding
import app.ui.binding.PortfolioCardBinding
import app.ui.binding.SmallCardBinding

import recyclerview.PermissionDisabledHolder
import app.cards.PieChartViewHolder
import app.cards.SmallCardViewHolder
import app.cards.TitleViewHolder

import dashboard.card.DynamicCardViewHolder

import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.common.format.numberToDp

import app.ui.getLayoutInflater

import app.common.view.DebouncedClickListener

import `in`.raltanex.R

import utils.DateUtils
import analytics.AnalyticsHelper
import ppf.portfolio.ItemMenuClickListener

/**
 * Holds no list state of its own: the current list lives in ListAdapter and changes only through
 * submitList, and listener receives every user action.
 */
class OtherInvestmentAdapter(val listener: PpfView) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A position outside the list yields -1, which matches no layout in onCreateViewHolder and so
     * falls to the empty-state branch.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemOrNull(position)?.layoutRes ?: -1
    }

    // Returns null for positions outside the current list
    fun getItemOrNull(position: Int): ListItem? {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a holder is detached
        // or an update is pending, so this bounds check keeps the click handlers and bind from
        // calling getItem with an invalid index.
        if (itemCount > 0 && position >= 0 && position < itemCount) {
            return getItem(position)
        }

        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the holder's current adapter position instead of the position argument; when that
        // position is invalid the row is left with whatever it showed before.
        val item = getItemOrNull(holder.bindingAdapterPosition) ?: return
        // A holder paired with an item of another subtype matches no branch, so nothing is bound.
        when {
            holder is InvestmentViewHolder && item is ListItem.TransactionItem2 -> {
                holder.binding.apply {
                    // Overrides the VISIBLE set in InvestmentViewHolder's init, so the edit icon
                    // shows only for items that allow deletion.
                    ivEdit.visibility = if (item.showDelete) VISIBLE else GONE
                    // For a recurring item the title joins frequency and type with a space, e.g.
                    // frequency "Monthly" and txnType "Deposit" give "Monthly Deposit"; a one-off
                    // item shows only txnType.
                    val type = if (item.isRecurring) {
                        "${item.data.frequency} ${item.data.txnType}"
                    } else {
                        item.data.txnType
                    }
                    titleText.text = type
                    val title = if (item.isRecurring) "Started on" else "Transaction Date"
                    investedAmountTitle.text = title
                    // The currentValue view holds the formatted amount and the investedAmount view
                    // holds the transaction date, under the heading chosen just above.
                    currentValue.text = item.data.amount.formatRupeeDefault()
                    investedAmount.text = DateUtils.formatDate(
                        "dd MMM, yyyy",
                        item.data.transactionDate.time
                    )
                    // A null or blank status hides the chip. Otherwise "Stopped" and "Active"
                    // (exact, case-sensitive matches) get the error and success styles, and any
                    // other text gets the in-progress style.
                    if (item.data.status.isNullOrBlank()) {
                        chip.visibility = GONE
                    } else {
                        chip.text = item.data.status
                        chip.visibility = VISIBLE
                        val colorAndDrawable = when (item.data.status) {
                            "Stopped" -> Pair(R.color.error, R.drawable.chip_error_background)
                            "Active" -> Pair(R.color.success, R.drawable.chip_success_background)
                            else -> Pair(R.color.in_progress, R.drawable.bg_in_progress)
                        }
                        // Text colour and background are set on every bind because recycled chips
                        // would otherwise keep the previous row's colours.
                        chip.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                colorAndDrawable.first
                            )
                        )
                        chip.setBackgroundResource(colorAndDrawable.second)
                    }
                }
            }

            holder is ProjectionViewHolder && item is ListItem.ProjectionItem -> {
                holder.binding.apply {
                    projectionYearText.text = "Projected value till ${item.data.year}"
                    // A null amount shows "--" instead of a formatted number.
                    projectionText.text = item.data.amount?.formatIndianNumber(true) ?: "--"
                    // The calculation link appears only when there is calculation text; its tap
                    // goes to showProjectionDetails.
                    calculationText.isVisible = !item.data.calculationText.isNullOrBlank()
                }
            }

            holder is FinancialYearViewHolder && item is ListItem.FilterTypeItem -> {
                holder.binding.financialYearFilter.text = item.current.label()
            }

            holder is EmptyViewHolder && item is ListItem.EmptyStateItem -> {
                holder.binding.apply {
                    // The icon, button text and description are set on every bind because recycled
                    // empty-state holders keep the previous item's content.
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            item.drawableRes
                        )
                    )

                    aifEmptyBt.text = item.ctaText
                    // The text is assigned even when null or blank; the button is simply hidden
                    // then.
                    aifEmptyBt.isVisible = !item.ctaText.isNullOrBlank()

                    description.text = item.description
                }
            }

            holder is PieChartViewHolder && item is ListItem.PieChartItem -> {
                holder.itemView.tag = item.data
                val pieChartItem = item.data
                holder.updateChart(holder.binding.pieChart, pieChartItem.list)
                holder.binding.apply {
                    // The chart's toggle is always hidden in this list, and the note shows only
                    // when it has text.
                    toggle.isVisible = false
                    tvNote.text = pieChartItem.bottomNote
                    tvNote.isVisible = !pieChartItem.bottomNote.isNullOrBlank()
                }
            }

            holder is DynamicCardViewHolder && item is ListItem.DynamicCardItem -> {
                holder.bind(item.data)
            }

            holder is TabsViewHolder && item is ListItem.TabsItem -> {
                holder.binding.tabsSecond.apply {
                    // The holder's listener is detached first because adding the first tab to an
                    // empty TabLayout selects it, and select() below selects another. With the
                    // listener attached, each rebuild would report a selection the user never
                    // made.
                    removeOnTabSelectedListener(holder.tabAdapter)
                    removeAllTabs()
                    item.list.forEach { s ->
                        val tab = newTab()
                        tab.setText(s)
                        addTab(tab)
                    }

                    // A currentPos of -1 selects the first tab. getTabAt returns null for an index
                    // outside the tab count, e.g. 5 with three tabs, and select() is then skipped,
                    // leaving the first tab selected.
                    val currentPos = getTabAt(
                        if (item.currentPos != -1) {
                            item.currentPos

                        } else {
                            0
                        }
                    )
                    currentPos?.select()
                    // Reattaches the same listener instance, so only taps made after binding reach
                    // listener.showTabTitle.
                    addOnTabSelectedListener(holder.tabAdapter)
                }
            }

            holder is TitleViewHolder && item is ListItem.SubtitleItem -> {
                holder.setSubtitle(item.subtitle)
            }

            holder is PermissionDisabledHolder && item is ListItem.PermissionDisabledItem -> {
                holder.itemView.tag = item.data
                val permissionItem = item.data
                holder.binding.apply {
                    tvTitle.text = permissionItem.title
                    tvSubtitle.text = permissionItem.description
                }
            }

            holder is SmallCardViewHolder && item is ListItem.RefreshingDataItem -> {
                holder.bind(item.data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_other_investment -> {
                // Most bindings inflate with attachToParent false because RecyclerView adds the
                // row view itself.
                val binding = InvestmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InvestmentViewHolder(binding)
            }

            R.layout.item_other_asset_projection -> {
                // Inflates the layout by its view-type id, then binds CalculationResultBinding to
                // the resulting view.
                val binding = CalculationResultBinding.bind(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
                ProjectionViewHolder(binding)
            }

            R.layout.item_other_asset_filter -> {
                val binding = OtherAssetFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FinancialYearViewHolder(binding)
            }

            R.layout.item_pie_chart -> {
                val binding = PortfolioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The pie-chart holder gets an empty callback, so this adapter ignores its events.
                PieChartViewHolder(binding) {}
            }

            R.layout.item_other_asset_tabs -> {
                val binding = TabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder's callback receives (tag, position), and this lambda forwards them to
                // showTabTitle with position first.
                TabsViewHolder(binding) { tag, position -> listener.showTabTitle(position, tag) }
            }

            R.layout.list_subtitle -> {
                val rootView = parent.inflateView(viewType)
                TitleViewHolder(rootView, removePadding = false)

            }

            R.layout.item_card_dynamic_card -> {
                val binding = DynamicCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // The cast below works only if the card's layout params came from the RecyclerView
                // parent. The top and bottom margins come from numberToDp(8, context) cut to an
                // Int, and the side margins from the non_toolbar_margin_start_card dimension.
                binding.cardView.apply {
                    val marginBottom = numberToDp(8, context).toInt()
                    val margin = resources.getDimensionPixelOffset(
                        R.dimen.non_toolbar_margin_start_card
                    )
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.setMargins(
                        margin, marginBottom, margin, marginBottom
                    )
                    layoutParams = params
                }
                // Both callbacks receive a position, resolve it at tap time, and act only when it
                // still holds a DynamicCardItem with non-null data. The icon opens showCard and
                // the close action calls showPieChart.
                DynamicCardViewHolder(
                    binding,
                    false,
                    onIconClick = { position ->
                        getItemOrNull(position).let { item ->
                            if (item is ListItem.DynamicCardItem) {
                                item.data?.let { data ->
                                    listener.showCard(data)
                                }
                            }
                        }
                    },
                    onCloseClick = { position ->
                        getItemOrNull(position).let { item ->
                            if (item is ListItem.DynamicCardItem) {
                                item.data?.let { data ->
                                    listener.showPieChart(data)
                                }
                            }
                        }
                    })
            }

            R.layout.item_permission_disabled -> {
                val binding = PermissionDisabledBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder receives listener::showPermissionState as its action.
                PermissionDisabledHolder(binding, listener::showPermissionState)
            }

            R.layout.item_dashboard_small_card_horizontal -> {
                val binding = SmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder receives listener::showSummary as its action.
                SmallCardViewHolder(binding, listener::showSummary)
            }

            else -> {
                // Also covers every layout not listed above, including -1 from getItemViewType, so
                // any unknown type renders as an empty-state row.
                val binding = AifEmptyStateBinding.inflate(parent.getLayoutInflater(), parent, false)
                EmptyViewHolder(binding)
            }
        }
        return holder
    }

    inner class TabsViewHolder(
        val binding: TabsBinding, onTabSelected: (String, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept as one instance per holder so that bind can remove and re-add the same object. A
         * fresh listener on each bind would leave the older ones attached.
         */
        val tabAdapter = TabSelectedListener(onTabSelected)
    }

    inner class ProjectionViewHolder(val binding: CalculationResultBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Each handler is set once when the holder is created and finds its item only when
            // tapped, so it always acts on the row the holder currently shows.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    val item = getItemOrNull(bindingAdapterPosition)
                    if (item is ListItem.ProjectionItem) {
                        listener.showProjection(item)
                    }
                }
            })

            binding.calculationText.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    val item = getItemOrNull(bindingAdapterPosition)
                    if (item is ListItem.ProjectionItem) {
                        listener.showProjectionDetails(item)
                    }
                }
            })
        }
    }

    inner class FinancialYearViewHolder(val binding: OtherAssetFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.financialYearFilter.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    val item = getItemOrNull(bindingAdapterPosition)
                    if (item is ListItem.FilterTypeItem) {
                        listener.showFilters(item.map)
                    }
                }
            })
        }
    }

    inner class EmptyViewHolder(val binding: AifEmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.aifEmptyBt.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    val item = getItemOrNull(bindingAdapterPosition)
                    if (item is ListItem.EmptyStateItem) {
                        // A null tag is passed as an empty string.
                        listener.showSubtitle(item.tag.orEmpty())
                    }
                }
            })
        }
    }

    inner class InvestmentViewHolder(val binding: InvestmentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                root.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        val item = getItemOrNull(bindingAdapterPosition)
                        if (item is ListItem.TransactionItem2) {
                            listener.showTransaction(item)
                        }
                    }
                })

                ivEdit.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        val item = getItemOrNull(bindingAdapterPosition)
                        if (item is ListItem.TransactionItem2) {
                            // Recurring items log the second event of editEvent and one-off items
                            // the first; no event is logged when editEvent is null.
                            val isUpdate = item.isRecurring
                            item.editEvent?.let { pair ->
                                AnalyticsHelper.track(
                                    itemView.context,
                                    if (isUpdate) pair.second else pair.first,
                                    emptyArray(),
                                    false
                                )
                            }

                            // The popup is built on a context wrapped with the MaterialComponents
                            // light theme, anchored to the tapped edit icon.
                            val popup = PopupMenu(
                                ContextThemeWrapper(
                                    view.context,
                                    R.style.Theme_MaterialComponents_Light
                                ),
                                view
                            )
                            // "Stop" (item id 2, order Menu.FIRST, which is 1) appears only for an
                            // active recurring item, and "Delete" (id 1, order 2) only when
                            // deletion is allowed. With both present, Stop is listed first.
                            // ItemMenuClickListener receives these ids together with this adapter
                            // and the item.
                            if (isUpdate && item.data.isActive()) {
                                popup.menu.add(
                                    Menu.NONE,
                                    2,
                                    Menu.FIRST,
                                    "Stop"
                                )
                            }

                            if (item.showDelete) {
                                popup.menu.add(
                                    Menu.NONE,
                                    1,
                                    2,
                                    "Delete"
                                )
                            }

                            popup.setOnMenuItemClickListener(
                                ItemMenuClickListener(this@OtherInvestmentAdapter, item)
                            )
                            popup.show()
                        }
                    }
                })

                // Starting state for a new holder: the add-portfolio view stays hidden, and bind
                // later sets the edit icon from showDelete.
                ivEdit.visibility = VISIBLE
                addPortfolio.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * EmptyStateItem, ProjectionItem, FilterTypeItem, PieChartItem, DynamicCardItem and
         * RefreshingDataItem count as the same row whenever both items share the subtype, so a
         * change to them rebinds in place. TransactionItem2 and PermissionDisabledItem match only
         * when their data is equal, so a changed transaction counts as one row removed and another
         * inserted. TabsItem, SubtitleItem and mixed pairs reach the else branch, so they are
         * never matched and are recreated on every diff.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {

            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return when {
                    oldItem is ListItem.EmptyStateItem && newItem is ListItem.EmptyStateItem -> {
                        true
                    }

                    oldItem is ListItem.ProjectionItem && newItem is ListItem.ProjectionItem -> {
                        true
                    }

                    oldItem is ListItem.TransactionItem2 && newItem is ListItem.TransactionItem2 -> {
                        oldItem.data == newItem.data
                    }

                    oldItem is ListItem.FilterTypeItem && newItem is ListItem.FilterTypeItem -> {
                        true
                    }

                    oldItem is ListItem.PieChartItem && newItem is ListItem.PieChartItem -> {
                        true
                    }

                    oldItem is ListItem.DynamicCardItem && newItem is ListItem.DynamicCardItem -> {
                        true
                    }

                    oldItem is ListItem.PermissionDisabledItem && newItem is ListItem.PermissionDisabledItem -> {
                        oldItem.data == newItem.data
                    }

                    oldItem is ListItem.RefreshingDataItem && newItem is ListItem.RefreshingDataItem -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // Reached only for pairs matched above; it compares with equals, so any field
                // difference triggers a rebind.
                return oldItem == newItem
            }
        }
    }

}
