/*
 * Renders RadioTitleSubtitleData as single-selection rows. Each bind sets a click listener, copies
 * both titles into their text views and draws the card according to isSelected. The card is a
 * white inset layer whose stroke colour marks selection: blue with the check icon shown when
 * selected, grey with the icon hidden otherwise. The click callback given to the delegate is
 * passed to every view holder it creates.
 */
package app.widget.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.v0
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.widget2.RadioTitleSubtitleData
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView

class SingleSelectionDelegate(
    private val onItemClicked: (Int, RadioTitleSubtitleData) -> Unit,
) : ViewTypeDelegate<RadioTitleSubtitleData, SingleSelectionViewHolder>(
    RadioTitleSubtitleData::class.java
) {
    override fun areItemsTheSame(
        oldItem: RadioTitleSubtitleData,
        newItem: RadioTitleSubtitleData,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: RadioTitleSubtitleData,
        newItem: RadioTitleSubtitleData,
    ): Boolean = oldItem == newItem


    override fun bindViewHolder(item: RadioTitleSubtitleData, holder: SingleSelectionViewHolder) {
        // A new listener is set on each bind, so a recycled row's listener is built from this
        // bind's item and holder rather than an earlier one.
        holder.binding.root.setOnClickListener(RadioItemClickListener(item, holder))
        item.title1.applyToTextView(holder.binding.tvTitle1)
        item.title2.applyToTextView(holder.binding.tvTitle2)

        // isSelected is nullable, and null is treated as not selected, the same as false.
        if (item.isSelected == true) {
            holder.binding.root.background = DrawableFactory.createInsetLayer(
                color = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.indcolors_ind_white,
                ),
                cornerRadius = v0.c(holder.itemView, "getContext(...)", 8),
                strokeWidth = v0.c(holder.itemView, "getContext(...)", 1).toInt(),
                strokeColor = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.indcolors_ind_blue,
                ),
            )

            holder.binding.ivSelection.show()
        } else {
            // Only the stroke colour and the icon's visibility differ from the selected branch;
            // fill colour, corner radius and stroke width are the same.
            holder.binding.root.background = DrawableFactory.createInsetLayer(
                color = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.indcolors_ind_white,
                ),
                cornerRadius = v0.c(holder.itemView, "getContext(...)", 8),
                strokeWidth = v0.c(holder.itemView, "getContext(...)", 1).toInt(),
                strokeColor = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.indcolors_grey_bg,
                ),
            )

            holder.binding.ivSelection.hide()
        }
    }

    override fun getViewType(): Int = R.layout.view_single_selection_text_widget_item

    /**
     * Inflates the layout whose id also serves as the view type, and passes onItemClicked on so
     * the holder carries the delegate's callback.
     */
    override fun createViewHolder(parent: ViewGroup): SingleSelectionViewHolder = SingleSelectionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_single_selection_text_widget_item, parent, false),
        onItemClicked
    )
}
