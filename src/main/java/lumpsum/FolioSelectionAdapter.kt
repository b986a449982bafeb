/*
 * RecyclerView adapter for a single-choice list of folios. Each row shows the folio's amounts,
 * tag, first alert and a checkbox. Enabled rows get two debounced click listeners, one on the
 * checkbox and one on the row. Both report the folio to the SwitchActionListener and call
 * selectItemAt, which copies every item with only the clicked index marked selected. The list is
 * then fully rebound. Binding a selected row also reports it to the listener, so the current
 * choice is sent again on every rebind.
 */
package lumpsum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.binding5.FolioSelectionItemBinding
import feature.mutualfunds.models.gardato.FolioSelectionItem
import mutualfunds.folioselection.FolioSelectionBottomSheet
import zenvinix.listeners.SwitchActionListener
import app.ui.AppUtils2
import app.common.view.hide
import app.common.view.show
import app.common.view.showIfNotEmpty
import `in`.raltanex.R

class FolioSelectionAdapter(
    listener: FolioSelectionBottomSheet
) : RecyclerView.Adapter<FolioSelectionAdapter.FolioSelectionViewHolder>() {

    /**
     * The bottom sheet passed in is kept only through its SwitchActionListener role.
     */
    val listener: SwitchActionListener = listener
    /**
     * Filled directly by callers; the adapter never notifies on outside changes to it.
     */
    val items = arrayListOf<FolioSelectionItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FolioSelectionViewHolder, position: Int) {
        val item = items[position]
        val listener = this.listener
        with(holder.binding) {
            checkBox.isChecked = item.isSelected?: false

            // A null isSelected counts as unselected. Each selected row bound, including after
            // selectItemAt's full refresh, calls onResult once more.
            if(item.isSelected ?: false) {
                listener.onResult(item.isBasketType, item.folioId)
            }
            labelCurrentValue.text = item.investedLabel ?: ""
            labelGoalLinked.text = item.currentLabel ?: ""
            amount.text = item.investedAmount ?: ""
            goal.text = item.currentValue ?: ""

            labelFolioId.text = holder.itemView.context.getString(R.string.fmt_folio_id, item.folioId)
            recommendedLabel.text = item.tag ?: ""
            val textColor = ContextCompat.getColor(holder.itemView.context, R.color.success).parseColorOrDefault(item.tagColor)
            // The default hex is used only when the item carries no tag background colour.
            val bgColor = item.tagBgColor ?: "#44D7B6"
            recommendedLabel.setTextColor(textColor)
            // The label's visibility follows the tag text set above, so an empty or null tag hides
            // it.
            recommendedLabel.showIfNotEmpty()
            recommendedLabel.backgroundTintList = ContextCompat.getColor(holder.itemView.context, R.color.indcolors_tretiary_green).let {
                AppUtils2.createColorStateListByName(it, bgColor)
            }

            // Only the first alert is shown. A null or empty alerts list gives a null alert, so
            // the title is empty and its container is hidden below.
            val alert = item.alerts?.getOrNull(0)
            alertIcon.loadImageUrl(
                imgUrl = alert?.image?.png
            )
            alertTv.text = alert?.title ?: ""
            // The CTA text is always blanked, so showIfNotEmpty acts on empty text here.
            alertCta.text = ""
            alertCta.showIfNotEmpty()
            val colorAlert = alert?.backgroundColor ?: "#FAEAEA"
            val color = ContextCompat.getColor(holder.itemView.context, R.color.indcolors_tretiary_red).let {
                AppUtils2.createColorStateListByName(it, colorAlert)
            }
            alertCtaParent.setBackgroundTintList(color)
            // Visibility of the whole alert block depends only on whether the title text is empty.
            if (alertTv.text.isNullOrEmpty()) {
                alertCtaParent.hide()
            } else {
                alertCtaParent.show()
            }
            // A missing enable flag is treated as enabled.
            if(item.enable == true || item.enable == null) {
                checkBox.isEnabled = true
                checkBox.setOnClickListener(
                    FolioBasketClickListener(
                        listener = listener,
                        item = item,
                        adapter = this@FolioSelectionAdapter,
                        position
                    )
                )
                holder.itemView.setOnClickListener(
                    FolioRedeemClickListener(
                        listener=listener,
                        item=item,
                        adapter=this@FolioSelectionAdapter,
                        position
                    )
                )
            } else {
                // Disabled rows lose their row click listener. The checkbox is disabled rather
                // than cleared, so it takes no clicks.
                checkBox.isEnabled = false
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolioSelectionViewHolder {
        val binding = FolioSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolioSelectionViewHolder(binding)
    }

    // Rebuilds the list so that only the item at the given position is selected.
    fun selectItemAt(position: Int) {
        val newItems = arrayListOf<FolioSelectionItem>()
        for ((index, item) in items.withIndex()) {
            val newItem = FolioSelectionItem(
                item.enable,
                item.folioId,
                item.investedAmount,
                item.currentValue,
                item.investedLabel,
                item.currentLabel,
                item.tag,
                item.tagColor,
                item.tagBgColor,
                item.alerts,
                position == index,
                item.isBasketType
            )
            newItems.add(newItem)
        }
        // The list is replaced in place, so the items field keeps the same ArrayList instance.
        items.clear()
        items.addAll(newItems)
        // Full rebind, which re-runs onBindViewHolder for the visible rows. That rebind is what
        // re-sends the new selection to the listener.
        notifyDataSetChanged()
    }

    inner class FolioSelectionViewHolder(val binding: FolioSelectionItemBinding): RecyclerView.ViewHolder(binding.root) {
    }
}
