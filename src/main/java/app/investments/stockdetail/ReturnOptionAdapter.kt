/*
 * Shows return options as radio rows in a RecyclerView, filled through the public items list. The
 * row at selectedPosition shows a checked radio and its description rows; the other rows are
 * collapsed. A click on a different row moves selectedPosition, rebinds the old and the new row,
 * and passes that row's type and widgetData to the listener. bind stores each item in itemView.tag
 * so that the click handler can read it.
 */
package app.investments.stockdetail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.OptionDescItemBinding
import app.ui.binding.RadioOptionBinding
import app.ui.getLayoutInflater
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail
import `in`.raltanex.R

class ReturnOptionAdapter(
    private val listener: OnOptionSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<StockAppReturnCardDetail>()
    /**
     * Index of the checked row. It starts at 0, so the first row shows as selected before any
     * click.
     */
    var selectedPosition = 0

    interface OnOptionSelectedListener {
        fun onOptionSelected(type: String, widgetData: List<StockAppReturnCardDetail.StockAppReturnWidgetData>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            itemBinding = RadioOptionBinding.bind(
                parent.getLayoutInflater().inflate(
                    R.layout.layout_show_return_option_item, parent, false
                )
            ), listener = listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else items.size
    }

    inner class OptionViewHolder(
        itemBinding: RadioOptionBinding,
        listener: OnOptionSelectedListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        val binding: RadioOptionBinding = RadioOptionBinding.bind(itemBinding.root)

        init {
            itemView.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // A click on the row that is already selected does nothing, and taps that come
                    // within 500 ms of the last one are dropped.
                    if (selectedPosition != bindingAdapterPosition) {
                        val previousPosition = selectedPosition
                        selectedPosition = bindingAdapterPosition
                        // Both rows are rebound so the old one collapses and the new one expands.
                        // For example, moving from 0 to 2 rebinds rows 0 and 2.
                        notifyItemChanged(previousPosition)
                        notifyItemChanged(selectedPosition)

                        // Notify about the selected option
                        val itemDetailRecord = itemView.tag
                        // A missing type falls back to "AbsRet". A null widgetData skips the
                        // listener even though the selection has already moved.
                        if (itemDetailRecord != null && itemDetailRecord is StockAppReturnCardDetail) {
                            val widgetData = itemDetailRecord.widgetData
                            if (widgetData != null) {
                                listener.onOptionSelected(
                                    itemDetailRecord.type ?: "AbsRet",
                                    widgetData
                                )
                            }
                        }
                    }
                }
            })
        }

        fun bind(data: StockAppReturnCardDetail) {
            // Holders are recycled, so description rows left from an earlier item are cleared
            // before new ones are added.
            binding.optionDescParent.removeAllViews()
            itemView.tag = data
            // The radio icon is hidden when there is only one option, since there is nothing to
            // choose.
            if (items.size > 1) binding.radioIv.show() else binding.radioIv.hide()
            binding.titleText.setText(data.title)
            binding.subtitleText.setText(data.subtitle)

            if (bindingAdapterPosition == selectedPosition) {
                binding.radioIv.setImageResource(R.drawable.ic_radio_checked)
                binding.optionDescParent.show()
            } else {
                binding.radioIv.setImageResource(R.drawable.ic_radio_uncheck)
                binding.optionDescParent.hide()
            }

            // One description row is inflated for each bottomSheetData entry. Rows are added even
            // when the row is collapsed, so they are ready when it is selected. The value colour
            // falls back to black when valueColor can't be parsed.
            data.bottomSheetData?.takeIf { it.isNotEmpty() }?.forEach { dataDetailItem ->
                OptionDescItemBinding.bind(
                    binding.optionDescParent.getLayoutInflater().inflate(
                        R.layout.layout_show_return_option_desc_item,
                        binding.optionDescParent,
                        false
                    )
                ).apply {
                    titleText.text = dataDetailItem.title
                    valueText.text = dataDetailItem.value
                    valueText.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(itemView.context, android.R.color.black),
                            dataDetailItem.valueColor
                        )
                    )
                    binding.optionDescParent.addView(root)
                }
            }
        }
    }
}
