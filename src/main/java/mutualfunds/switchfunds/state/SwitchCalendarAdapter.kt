/*
 * Feeds a RecyclerView of switch-calendar rows from a flat list of SwitchFundState values: a
 * title, fund name, switch and hold amounts, a partial-switch note, and one twelve-month grid per
 * year. Each state's type value picks the layout and holder in onCreateViewHolder.
 * onBindViewHolder then fills that holder only when the holder class and state class match. In a
 * year grid, the selected month is stored in the CalendarState itself, so both binding and click
 * handling read and write it and the highlight is restored when the row is bound again.
 */
package mutualfunds.switchfunds.state

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding5.ItemSwitchCalendarFundNameBinding
import app.binding5.ItemSwitchCalendarHeaderBinding
import app.binding5.ItemSwitchCalendarPartialSwitchBinding
import app.binding5.ItemSwitchCalendarYearBinding
import app.common.format.formatIndianNumber
import app.common.format.setTextSizeDimen
import app.common.format.logDebug as logger
import app.common.view.DebouncedClickListener
import app.ui.layoutInflater
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import `in`.raltanex.R
import mutualfunds.switchfunds.state.SwitchFundState.CalendarState
import mutualfunds.switchfunds.state.SwitchFundState.FundNameState
import mutualfunds.switchfunds.state.SwitchFundState.HeaderState
import mutualfunds.switchfunds.state.SwitchFundState.PartialSwitchState
import mutualfunds.switchfunds.state.SwitchFundState.TitleState

class SwitchCalendarAdapter: RecyclerView.Adapter<ViewHolder>() {

    /**
     * Every assignment rebinds all rows through notifyDataSetChanged, with no diffing of the old
     * and new lists.
     */
    var items: List<SwitchFundState> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list gives -1, which onCreateViewHolder rejects with an
        // exception.
        return getItem(position)?.type ?: -1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        // The holder's current adapter position is used, and a null item (position out of range)
        // leaves the row as it was.
        val item = getItem(adapterPosition) ?: return
        // There is no else branch, so a holder and state whose classes do not pair up bind nothing
        // and keep whatever the view showed before.
        when {
            holder is FundNameViewHolder && item is FundNameState -> {
                holder.binding.switchCalendarFundName.text = "for ${item.name}"
            }
            holder is AmountsViewHolder && item is HeaderState -> {
                holder.binding.apply {
                    switchFundValue.text = formatIndianNumber(item.switchAmount, true)
                    holdFundValue.text = formatIndianNumber(item.holdAmount, true)
                }
            }
            holder is YearViewHolder && item is CalendarState -> {
                logger("adapter position: ${holder.adapterPosition}, current: ${item.currentMonthSelected}")
                val binding = holder.binding
                binding.apply {
                    val calendar = item.calendar
                    switchCalendarYear.text = calendar.year?.toString() ?: ""
                    val months = calendar.months
                    // Each year layout has two rows of six month views; month indexes 0–5 go in
                    // the first row and 6–11 in the second.
                    val last6Months = switchCalendarLastSixMonths
                    val first6Months = switchCalendarFirstSixMonths
                    // The child index within a row is index % 6, so month index 8 maps to the
                    // third view of the second row.
                    months?.forEachIndexed { index, currentMonth ->
                        val parent = if (index < 6) first6Months else last6Months
                        val img = (parent.getChildAt(index % 6) as TextView)
                        // Status 0 shows the hold icon and 1 shows the switch icon; a null month,
                        // a null status or any other value shows the empty icon.
                        val drawableRes = when (currentMonth?.status ?: -1) {
                            0 -> R.drawable.ic_switch_calendar_hold
                            1 -> R.drawable.ic_switch_calendar_switch
                            else -> R.drawable.ic_switch_calendar_nothing
                        }
                        // The icon is placed as the bottom compound drawable, and the start, top
                        // and end slots are cleared.
                        img.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, null,
                            ContextCompat.getDrawable(holder.itemView.context, drawableRes)
                        )
                    }
                    // The saved selection picks which month's metadata and highlight are shown; a
                    // month entry that is null skips both.
                    val currentMonth = calendar.months?.get(item.currentMonthSelected)
                    if (currentMonth != null) {
                        holder.bindMetaData(currentMonth)
                        // Indexes above 5 select child index % 6 in the second row, so a selection
                        // of 7 highlights its second view; lower indexes are used directly in the
                        // first row.
                        val selectedView = if (item.currentMonthSelected > 5) {
                            last6Months.getChildAt(item.currentMonthSelected % 6)
                        } else {
                            first6Months.getChildAt(item.currentMonthSelected)
                        }
                        holder.selectView(selectedView)
                    }
                }
            }
            holder is TitleViewHolder && item is TitleState -> {
                holder.binding.apply {
                    switchCalendarFundName.text = item.title
                    // The colour is set on every bind because this holder reuses the fund-name
                    // layout.
                    switchCalendarFundName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.textColorPrimary))
                }
            }
            holder is PartialSwitchViewHolder && item is PartialSwitchState -> {
                holder.binding.apply {
                    switchCalendarPartialTitle.text = item.title
                    switchCalendarPartialContent.text = item.content
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View types 0–4 map to fund name, amounts header, year grid, title and partial-switch
        // holders; types 0 and 3 share the same fund-name layout.
        return when(viewType) {
            0 -> {
                val binding = ItemSwitchCalendarFundNameBinding.inflate(parent.layoutInflater, parent, false)
                FundNameViewHolder(binding)
            }
            1 -> {
                val binding = ItemSwitchCalendarHeaderBinding.bind(
                    parent.layoutInflater.inflate(
                        R.layout.item_switch_calendar_header,
                        parent,
                        false
                    )
                )
                AmountsViewHolder(binding)
            }
            2 -> {
                val binding = ItemSwitchCalendarYearBinding.bind(
                    parent.layoutInflater.inflate(
                        R.layout.item_switch_calendar_year,
                        parent,
                        false
                    )
                )
                YearViewHolder(binding)
            }
            3 -> {
                val binding = ItemSwitchCalendarFundNameBinding.inflate(parent.layoutInflater, parent, false)
                TitleViewHolder(binding)
            }
            4 -> {
                val binding = ItemSwitchCalendarPartialSwitchBinding.bind(
                    parent.layoutInflater.inflate(
                        R.layout.item_switch_calendar_partial_switch,
                        parent,
                        false
                    )
                )
                PartialSwitchViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid View Type: $viewType")
        }
    }

    fun getItem(position: Int): SwitchFundState? {
        // Bounds-checked lookup, so RecyclerView's -1 "no position" and stale positions give null
        // instead of throwing.
        if (position < 0 || position > items.lastIndex) return null
        return items[position]
    }

    inner class FundNameViewHolder(val binding: ItemSwitchCalendarFundNameBinding): ViewHolder(binding.root)

    inner class AmountsViewHolder(val binding: ItemSwitchCalendarHeaderBinding): ViewHolder(binding.root)

    /**
     * Holds one year grid; its click listeners and the highlighted view stay with the holder
     * across rebinds to different years.
     */
    inner class YearViewHolder(val binding: ItemSwitchCalendarYearBinding): ViewHolder(binding.root) {
        /**
         * The month view that currently has the selected background, kept so the next selection
         * can clear it.
         */
        var selectedView: View? = null

        /**
         * Listeners are attached once per holder, and the item is looked up when a click happens,
         * so a recycled holder acts on the year it currently shows.
         */
        init {
            // set click listeners for all children
            val flFirstSixMonths = binding.switchCalendarFirstSixMonths
            flFirstSixMonths.children.forEachIndexed { index, monthView ->
                monthView.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        val position = adapterPosition
                        val item = getItem(position)
                        if (item != null && item is CalendarState) {
                            // The listener's position in the first row is used directly as the
                            // month index.
                            val currentMonth = item.calendar.months?.get(index)
                            if (currentMonth != null) {
                                bindMetaData(currentMonth)
                                // Storing the index in the state lets a later bind restore this
                                // month as the selection.
                                item.currentMonthSelected = index
                                selectView(monthView)
                            }
                        }
                    }
                })
            }

            val flLastSixMonths = binding.switchCalendarLastSixMonths
            flLastSixMonths.children.forEachIndexed { index, monthView ->
                monthView.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        val position = adapterPosition
                        val item = getItem(position)
                        if (item != null && item is CalendarState) {
                            // Views in the second row stand for months 6–11, so the child index is
                            // offset by 6.
                            val currentMonth = item.calendar.months?.get(index+6)
                            if (currentMonth != null) {
                                bindMetaData(currentMonth)
                                item.currentMonthSelected = index+6
                                selectView(monthView)
                            }
                        }
                    }
                })
            }
        }

        /**
         * Fills the LTCG, exit load and STCG fields from the month's metadata, showing "-" for all
         * three when the month has none.
         */
        fun bindMetaData(currentMonth: SwitchFundsResponse.Data.CurrentFundDetails.SipCalendar.Calendar.Month) {
            binding.apply {
                switchCalendarLTCG.text = currentMonth.metaData
                    ?.let { formatIndianNumber(it.ltcg, true) } ?: "-"
                switchCalendarExitLoad.text = currentMonth.metaData
                    ?.let { formatIndianNumber(it.exitLoad, true) } ?: "-"
                switchCalendarSTCG.text = currentMonth.metaData
                    ?.let { formatIndianNumber(it.stcg, true) } ?: "-"
            }
        }

        /**
         * Only one month per grid is highlighted: the previous view's background is removed before
         * the new one gets the selected drawable.
         */
        fun selectView(view: View) {
            // hide
            selectedView?.background = null
            // show
            val context = view.context
            view.background = ContextCompat.getDrawable(context, R.drawable.bg_switch_calendar_selected)
            selectedView = view
        }
    }

    /**
     * Reuses the fund-name layout for the title row; the larger text size is applied once, when
     * the holder is created.
     */
    inner class TitleViewHolder(val binding: ItemSwitchCalendarFundNameBinding): ViewHolder(binding.root) {
        init {
            binding.switchCalendarFundName.setTextSizeDimen(R.dimen.font_xl_extra)
        }
    }

    inner class PartialSwitchViewHolder(val binding: ItemSwitchCalendarPartialSwitchBinding): ViewHolder(binding.root)

}
