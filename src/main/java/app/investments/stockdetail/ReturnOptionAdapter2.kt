/*
 * Shows return options as radio rows, where selectedPosition marks the one row that is checked and
 * expanded to show its description lines. Each holder's click listener moves that selection and
 * asks the adapter to rebind the old and new rows, which redraws their icon and container.
 */
package app.investments.stockdetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.OptionDescItemBinding
import app.ui.binding.RadioOptionBinding
import app.ui.getLayoutInflater
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail2
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class ReturnOptionAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<StockAppReturnCardDetail2> = ArrayList()
    /**
     * Index of the checked row. It starts at 0, so the first item is selected when the list first
     * shows.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = if(items.isEmpty()) 0 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(RadioOptionBinding.bind(
            parent.getLayoutInflater().inflate(R.layout.layout_show_return_option_item, parent, false)
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bind(items[position])
    }

    inner class OptionViewHolder(row: RadioOptionBinding) : RecyclerView.ViewHolder(row.root) {
        val binding: RadioOptionBinding = RadioOptionBinding.bind(row.root)

        init {
            // The listener is created once per holder and reads adapterPosition only when clicked,
            // so a recycled holder reports its current row.
            binding.root.setOnClickListener(OptionClickListener(this@ReturnOptionAdapter2, this))
        }

        fun bind(item: StockAppReturnCardDetail2) {
            // Holders are recycled and description rows are appended below, so rows from a
            // previously bound item must be cleared first.
            binding.descriptionContainer.removeAllViews()
            itemView.tag = item
            val icon = binding.radioIcon
            // With a single option there is nothing to choose, so the radio icon is hidden.
            if (items.size > 1) icon.show() else icon.hide()
            item.title.applyToTextView(binding.titleText)
            item.subtitle.applyToTextView(binding.subtitleText)
            val container = binding.descriptionContainer
            // Unselected rows hide their container but still get their description rows filled
            // below.
            if (adapterPosition == selectedPosition) {
                icon.setImageResource(R.drawable.ic_radio_checked)
                container.show()
            } else {
                icon.setImageResource(R.drawable.ic_radio_uncheck)
                container.hide()
            }

            // Null or empty bottomSheetData adds no description rows.
            item.bottomSheetData?.takeIf(List<*>::isNotEmpty)?.forEach { sheetData ->
                val itemBinding = OptionDescItemBinding.bind(
                    container.getLayoutInflater().inflate(R.layout.layout_show_return_option_desc_item, container, false)
                )

                sheetData.title.applyToTextView(itemBinding.labelText)
                sheetData.value.applyToTextView(itemBinding.valueText)
                container.addView(itemBinding.root)
            }
        }
    }

    private class OptionClickListener(private val adapter: ReturnOptionAdapter2,
                                      private val holder: OptionViewHolder
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            val i = adapter.selectedPosition
            // Clicking the already selected row does nothing. For example, moving from 0 to 2
            // rebinds row 0 as unchecked and collapsed and row 2 as checked and expanded.
            if (i != holder.adapterPosition) {
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(i)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }
    }
}
