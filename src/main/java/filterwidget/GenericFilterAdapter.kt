/*
 * Drives a RecyclerView of filter options with three kinds of row: single-choice radio rows,
 * multiple-choice checkbox rows and a price-range slider row. A whole new list arrives through
 * applyFilterChange, which diffs it off the main thread and swaps it in on the view's thread, and
 * a single changed option arrives through setChangeItem. The row kind comes from each option's
 * type and from the list's filterType. Each view holder gets the adapter's itemCheckChanged
 * callback and reports user changes through it as (position, isChecked). The price row's slider
 * listener also writes the chosen range back into items.
 */
package filterwidget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultipleChoiceBinding
import app.ui.binding.RangeFilterBinding
import app.ui.binding.SingleChoiceBinding
import `in`.raltanex.R
import app.common.format.inflateView
import com.raltanex.common.model.applyToTextView
import app.ui.formatFloatTrimmed
import app.ui.toFloatOr
import app.common.view.hide
import app.common.view.show
import xd.f_2

class GenericFilterAdapter(val itemCheckChanged: (position: Int, isChecked: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by applyFilterChange; setChangeItem and the price slider listener change
     * its entries in place.
     */
    var items = ArrayList<Options>()
    /**
     * Decides whether rows without a price_filter type are multiple-choice or single-choice; a
     * change to it makes the next list apply rebuild every row.
     */
    var filterType: String? = null

    override fun getItemCount(): Int = items.size

    /** Puts the changed option in its row and rebinds only that row. */
    fun setChangeItem(change: FilterWidgetView.FilterChange.ChangeItem) {
        items[change.position] = change.item
        notifyItemChanged(change.position)
    }

    /**
     * Runs off the main thread: the diff against the new list is worked out here, and the list,
     * its filter type and the updates are applied on the view's thread.
     */
    fun applyFilterChange(view: FilterWidgetView, change: FilterWidgetView.FilterChange) {
        if (change !is FilterWidgetView.FilterChange.ChangeList) return
        // The diff runs against copies, so the lists it compares don't change while the posted
        // block waits.
        val newItems = ArrayList(change.list)
        val oldItems = items
        // Read before posting, so it compares the type the diff was worked out against.
        val sameType = filterType == change.type
        val diff = DiffUtil.calculateDiff(FilterItemDiffCallback(ArrayList(oldItems), newItems))
        view.post {
            // If another list was applied since the diff was worked out, the diff no longer matches.
            val diffValid = sameType && items === oldItems
            items = newItems
            filterType = change.type
            // A new filter type changes every row's view type, so all rows are rebuilt.
            if (diffValid) diff.dispatchUpdatesTo(this) else notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // A price_filter option always gets the slider row, whatever filterType is; for any other
        // option, or a position out of range, "multi_selection" (any case) gives checkbox rows and
        // everything else gives radio rows.
        return when {
            "price_filter".equals(item?.type, ignoreCase = true) -> {
                SelectionType.PRICE_FILTER.value
            }
            filterType.equals("multi_selection", ignoreCase = true) -> {
                SelectionType.MUTIPLE.value
            }
            else -> {
                SelectionType.SINGLE.value
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows are bound by view type; the final else covers only the multiple-choice type that
        // onCreateViewHolder builds as its default.
        if (holder.itemViewType == SelectionType.SINGLE.value) {
            (holder as SingleViewHolder).run {
                val item = items[position]
                binding.apply {
                    // The click listeners read this tag: a non-null toggle list makes every click
                    // report, even when the checked state is unchanged.
                    itemRadio.tag = item.toggleProperties?.toggleList
                    applyToTextView(item.displayName, itemRadio)
                    // Saved in the holder so the click listeners can tell whether a click really
                    // changed the radio.
                    checked = item.selected ?: false
                    itemRadio.isChecked = checked
                    // Index of the first toggle marked selected, or -1 if there is none or no
                    // toggle list.
                    val index = item.toggleProperties?.toggleList?.indexOfFirst { it.isSelected == true } ?: -1
                    if (index != -1 && itemRadio.isChecked) {
                        toggleOptionTv.show()
                        // With a toggle chosen on a checked row, the name is redrawn in the
                        // category's selection colour and the chosen toggle's text shows beside
                        // it.
                        applyToTextView(item.displayName?.copy(color = item.toggleProperties?.selectionStyleForCategory?.color), itemRadio)
                        applyToTextView(item.toggleProperties?.toggleList?.getOrNull(index)?.text, toggleOptionTv)
                    } else {
                        toggleOptionTv.hide()
                    }
                }
            }
        } else if (holder.itemViewType == SelectionType.PRICE_FILTER.value) {
            val viewHolder = holder as PriceRangeViewHolder
            val item = items[position]
            // Without a maximum the slider cannot be set up, so the row is hidden and the problem
            // reported.
            if (item.maxVal == null) {
                f_2.a().b("Slider exception in generic filter -- maxLimit not provided")
                viewHolder.binding.root.hide()
            } else {
                val maxLimit = item.maxVal.toFloatOr(0f)
                val minLimit = item.minVal.toFloatOr(0f)
                val stepSize = item.stepSize.toFloatOr(0f)
                val startValue = item.startVal.toFloatOr(0f)
                val endValue = item.endVal.toFloatOr(0f)
                // Each broken range check hides the row instead of handing the slider values it
                // would reject.
                if (minLimit >= maxLimit) {
                    f_2.a().c(IllegalStateException("Slider exception in generic filter -- minLimit($minLimit) >= maxLimit($maxLimit)"))
                    viewHolder.binding.root.hide()
                } else if (minLimit % stepSize != 0.0f || maxLimit % stepSize != 0.0f) {
                    f_2.a().c(IllegalStateException("Slider exception in generic filter -- stepSize($stepSize) not a factor of maxLimit($maxLimit) and minLimit($minLimit)"))
                    viewHolder.binding.root.hide()
                } else if (startValue >= endValue) {
                    f_2.a().c(IllegalStateException("Slider exception in generic filter -- startValue($startValue) >= endValue($endValue)"))
                    viewHolder.binding.root.hide()
                } else {
                    viewHolder.binding.root.show()
                    viewHolder.binding.priceRangeSlider.apply {
                        valueFrom = item.minVal.toFloatOr(0f)
                        valueTo = item.maxVal.toFloatOr(0f)
                        this.stepSize = item.stepSize.toFloatOr(0f)
                        values = listOf(item.startVal.toFloatOr(0f), item.endVal.toFloatOr(0f))
                        if (values.size > 1) {
                            val builder = StringBuilder()
                            // Builds "<prefix>%s to <prefix>%s" with ₹ as the default prefix, so
                            // values 100 and 500 read as ₹100 to ₹500 after formatFloatTrimmed.
                            builder.append(item.prefix ?: "₹").append("%s").append(" to ")
                                .append(item.prefix ?: "₹").append("%s")
                            val range = String.format(
                                builder.toString(),
                                values.getOrNull(0)?.formatFloatTrimmed(),
                                values.getOrNull(1)?.formatFloatTrimmed()
                            )
                            viewHolder.binding.priceRangeTV.text = range
                            viewHolder.binding.itemCheckBox.apply {
                                // Detached before isChecked is set, so binding a recycled row
                                // doesn't report a change the user never made.
                                setOnCheckedChangeListener(null)
                                applyToTextView(item.displayName, this)
                                isChecked = item.selected ?: false
                                // The slider and its range text show only while the row's checkbox
                                // is checked.
                                if (isChecked) {
                                    viewHolder.binding.priceRangeSlider.show()
                                    viewHolder.binding.priceRangeTV.show()
                                } else {
                                    viewHolder.binding.priceRangeSlider.hide()
                                    viewHolder.binding.priceRangeTV.hide()
                                }
                                // Re-attached only after the bound state is in place, so later
                                // user taps still reach itemCheckChanged.
                                setOnCheckedChangeListener(viewHolder.sliderListener)
                            }
                        }
                    }
                }
            }
        } else {
            (holder as MultipleViewHolder).run {
                val item = items[position]
                binding.run {
                    // Same detach, set and re-attach order as the price row, so a rebind never
                    // triggers itemCheckChanged.
                    itemCheckBox.setOnCheckedChangeListener(null)
                    applyToTextView(item.displayName, itemCheckBox)
                    itemCheckBox.isChecked = item.selected ?: false
                    itemCheckBox.setOnCheckedChangeListener(checkChangeListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Built from the same type values getItemViewType returns; an unknown type falls back to
        // the multiple-choice layout.
        return when (viewType) {
            SelectionType.SINGLE.value -> {
                SingleViewHolder(parent.inflateView(R.layout.single_choice), itemCheckChanged)
            }
            SelectionType.PRICE_FILTER.value -> {
                PriceRangeViewHolder(parent.inflateView(R.layout.price_range_item), itemCheckChanged)
            }
            else -> {
                MultipleViewHolder(parent.inflateView(R.layout.filter_multiple_item), itemCheckChanged)
            }
        }
    }

    inner class MultipleViewHolder(view: View, itemCheckChanged: (position: Int, isChecked: Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        val binding = MultipleChoiceBinding.bind(view)
        /**
         * Type 0 makes the listener read this holder's position as a generic multiple-choice row.
         */
        val checkChangeListener = ItemCheckChangeListener(itemCheckChanged, viewHolder = this, 0)
    }

    inner class PriceRangeViewHolder(view: View, itemCheckChanged: (position: Int, isChecked: Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        val binding = RangeFilterBinding.bind(view)
        /**
         * Type 0 makes the dispatcher call itemCheckChanged with this row's position when its
         * checkbox is toggled.
         */
        val sliderListener = ItemCheckDispatcher(itemCheckChanged, this, 0)
        init {
            // Added once per holder, so the one listener keeps serving the holder across rebinds
            // and updates the item at its current position.
            binding.priceRangeSlider.addOnChangeListener(PriceRangeSliderListener(binding, this, this@GenericFilterAdapter))
        }
    }

    inner class SingleViewHolder(view: View, listener: (position: Int, isChecked: Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        val binding = SingleChoiceBinding.bind(view)
        /**
         * The checked state last bound into this row, which the click listeners compare with the
         * radio's live state.
         */
        var checked = false
        init {
            binding.toggleIconIv.hide()
            view.setOnClickListener(DebouncedSingleClickListener(this, binding, listener))
            binding.itemRadio.setOnClickListener(DebouncedRadioClickListener(this, binding, listener))
        }
    }

}
