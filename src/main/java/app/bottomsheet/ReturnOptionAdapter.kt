/*
 * Lists return options as a single-choice list of rows, each with a title, a subtitle and a radio
 * icon. The row at selectedPosition shows a checked icon and an expanded list of description rows.
 * Clicking another row moves selectedPosition, rebinds the old and new rows and reports the
 * option's widgetData to OptionSelectListener. Callers fill items directly and must notify the
 * adapter themselves.
 */
package app.bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.OptionDescItemBinding
import app.ui.binding.RadioOptionBinding
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail
import `in`.raltanex.R

class ReturnOptionAdapter(val listener: OptionSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<StockAppReturnCardDetail> = arrayListOf()

    /**
     * Starts at 0, so the first row is selected unless a caller changes this before the rows bind.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.layout_show_return_option_item)
        return OptionViewHolder(this, view, listener)
    }

    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as OptionViewHolder
        val data = items[position]

        // Holders are recycled, so the description rows from the previous bind are removed first.
        // Without this, rows would pile up on each rebind.
        holder.binding.optionDescParent.removeAllViews()

        // The click listener reads the bound item back from this tag when it reports a selection.
        holder.itemView.tag = data

        // The radio indicator is only shown when there is more than one option to pick from
        if (items.size > 1) {
            holder.binding.radioIv.show()
        } else {
            holder.binding.radioIv.hide()
        }

        holder.binding.titleText.text = data.title
        holder.binding.subtitleText.text = data.subtitle

        // For example, with selectedPosition 1, only row 1 shows the checked icon and its
        // description rows, and rows 0 and 2 stay collapsed.
        if (holder.bindingAdapterPosition == selectedPosition) {
            holder.binding.radioIv.setImageResource(R.drawable.ic_radio_checked)
            holder.binding.optionDescParent.show()
        } else {
            holder.binding.radioIv.setImageResource(R.drawable.ic_radio_uncheck)
            holder.binding.optionDescParent.hide()
        }

        // Description rows are rebuilt on every bind. Each value colour is parsed from valueColor
        // and falls back to black.
        data.bottomSheetData?.let { descList ->

            descList.forEach {

                val view = holder.binding.optionDescParent.inflateView(R.layout.layout_show_return_option_desc_item)

                val descItem = OptionDescItemBinding.bind(view)

                descItem.titleText.text = it.title
                descItem.valueText.text = it.value
                descItem.valueText.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, android.R.color.black),
                        it.valueColor
                    )
                )

                holder.binding.optionDescParent.addView(view)
            }
        }
    }

    class OptionViewHolder(
        adapter: ReturnOptionAdapter,
        view: View,
        listener: OptionSelectListener
    ) :
        RecyclerView.ViewHolder(view) {
        val binding = RadioOptionBinding.bind(view)

        init {
            // The listener is attached once per holder, and it reads the holder's current position
            // at click time.
            binding.root.setOnClickListener(OptionClickListener(adapter, this, view, listener))
        }

        class OptionClickListener(
            private val adapter: ReturnOptionAdapter,
            private val holder: OptionViewHolder,
            private val view: View,
            private val listener: OptionSelectListener
        ) :
            DebouncedClickListener(500L) {

            override fun onDebouncedClick(v: View) {
                val oldSelection = adapter.selectedPosition
                // A click on the selected row does nothing. Otherwise, with 0 selected and row 2
                // tapped, selectedPosition becomes 2 and rows 0 and 2 are rebound.
                if (oldSelection != holder.bindingAdapterPosition) {
                    adapter.selectedPosition = holder.bindingAdapterPosition
                    adapter.notifyItemChanged(oldSelection)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    (view.tag as? StockAppReturnCardDetail)?.let {
                        it.widgetData?.let { widgetData ->
                            listener.onOptionSelected(it.type ?: "AbsRet", widgetData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared as a fun interface so callers such as ReturnsBottomSheet can pass a lambda.
     */
    fun interface OptionSelectListener {
        fun onOptionSelected(
            key: String,
            data: List<StockAppReturnCardDetail.StockAppReturnWidgetData>
        )
    }


}
