/*
 * Binds RadioCardData items into inflated card rows of a RecyclerView, each row showing two
 * labels, a logo, an optional divider and a checked or unchecked radio icon. createViewHolder
 * inflates the row and hands the selection action to CardSelectionViewHolder. bind then sets click
 * handling, background and divider spacing on each holder, which may be a recycled one. Clicks go
 * through RadioClickListener to that same action, and a selected item also reports itself to the
 * action each time it is bound.
 */
package brivano

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.convertDimension
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.velvadex.SelectItemAction
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.toIntOr
import app.selvonex.RadioCardData
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class CardSelectionDelegate(private val onRadioButtonClicked: SelectItemAction) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    RadioCardData::class.java
) {
    /**
     * Rows are matched by id alone, so an item whose other fields change is updated in place
     * rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return ((oldItem as RadioCardData).id == (newItem as RadioCardData).id)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CardSelectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_card_selection_widget_item, parent, false),
            onRadioButtonClicked
        )

    override fun getViewType(): Int = R.layout.view_card_selection_widget_item

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as RadioCardData
        val vh = holder as CardSelectionViewHolder
        // A null isDisabled counts as enabled. Disabled rows get a null listener so that a
        // recycled row cannot keep a handler from an earlier item.
        if (data.isDisabled != true) {
            vh.binding.root.setOnClickListener(RadioClickListener(data, vh))
        } else {
            vh.binding.root.setOnClickListener(null)
        }
        data.title1.applyToTextView(vh.binding.tvRadioButtonLabel)
        data.title2.applyToTextView(vh.binding.tvRadioButtonLabel2)

        if(data.showDivider == true) vh.binding.divider1.show()
        else vh.binding.divider1.hide()

        //put bg_color
        val context = holder.itemView.context
        if (data.hideBackground != true) {
            val bgColor = data.bgColor
            val fillColor = ContextCompat.getColor(context, R.color.indcolors_ind_white)
                .parseColorOrDefault(bgColor)
            val inset = convertDimension(8f, holder.itemView.context)
            val borderColor = data.borderColor
            // A null or empty border string uses the grey resource color directly. Otherwise that
            // grey is the receiver of parseColorOrDefault, called with the border string.
            val strokeColor = if(borderColor.isNullOrEmpty()) ContextCompat.getColor(context, R.color.indcolors_grey_bg)
            else ContextCompat.getColor(context, R.color.indcolors_grey_bg).parseColorOrDefault(borderColor)
            val roundedBg = DrawableFactory.createInsetLayer(
                fillColor,
                inset,
                0,
                2,
                strokeColor,
                false
            )
            vh.binding.container.background = roundedBg
            // Restores the divider margin saved by the hidden-background branch, undoing the 28dp
            // margin that a recycled view may still carry. Nothing is restored if this view never
            // hid its background.
            val originalTopMargin = vh.binding.divider1.getTag(R.id.divider1) as? Int
            if (originalTopMargin != null) {
                val dividerParams = vh.binding.divider1.layoutParams as ConstraintLayout.LayoutParams
                dividerParams.topMargin = originalTopMargin
                vh.binding.divider1.layoutParams = dividerParams
            }
        } else {
            vh.binding.container.background = null
            val layoutParams = vh.binding.divider1.layoutParams as ConstraintLayout.LayoutParams
            // The original margin is saved only once, so rebinding another hidden-background item
            // does not overwrite it with the 28dp value set below.
            if (vh.binding.divider1.getTag(R.id.divider1) == null) {
                vh.binding.divider1.setTag(R.id.divider1, layoutParams.topMargin)
            }
            layoutParams.topMargin = 28.numberToDp(context).toIntOr(0)
            vh.binding.divider1.layoutParams = layoutParams
        }
        //put icon
        vh.binding.ivLogo1.bindImageUrl(data.logo1, context)

        if (data.isSelected == true) {
            // Binding a selected row calls the selection action with its adapter position, so the
            // action runs whenever such a row is bound or rebound, not only on clicks.
            onRadioButtonClicked(vh.getBindingAdapterPosition()!!, data)
            vh.binding.ivSelection.setImageDrawable(
                ContextCompat.getDrawable(context,
                    R.drawable.ic_radio_button_checked))
        } else {
            vh.binding.ivSelection.setImageDrawable(
                ContextCompat.getDrawable(context,
                    R.drawable.ic_radio_button_unchecked))
        }
    }
}
