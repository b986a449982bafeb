/*
 * Renders SelectableTitleSubtitleData items as selectable rows in a RecyclerView list. Each row is
 * inflated from selectable_view_title_subtitle_widget_item into a RadioButtonViewHolder2 that
 * holds the CarouselSelectionListener. Each bind sets a RadioClickListener2 on the row, fills both
 * texts, paints the title background and shows the selected icon only for selected items. Binding
 * a selected item also fires the holder's onRadioButtonClicked with its position.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.widget2.SelectableTitleSubtitleData
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import widgets3.CarouselSelectionListener

class SelectableItemDelegate(private val onItemSelected: CarouselSelectionListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SelectableTitleSubtitleData::class.java) {

    /**
     * The layout resource id doubles as the view type number.
     */
    override fun getViewType(): Int {
        return R.layout.selectable_view_title_subtitle_widget_item
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = androidx.lifecycle.v0.e(parent, R.layout.selectable_view_title_subtitle_widget_item, parent, false, "inflate(...)")
        return RadioButtonViewHolder2(view, onItemSelected)
    }

    override fun bind(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        (item as SelectableTitleSubtitleData).apply {
            (holder as RadioButtonViewHolder2).run {
                binding.root.setOnClickListener(RadioClickListener2(item, this))
                // title1 fills subtitleText and title2 fills titleText.
                item.title1.applyToTextView(binding.subtitleText)
                item.title2.applyToTextView(binding.titleText)
                // The background colour follows title2's bgColor, with the tertiary green resource
                // as the default.
                binding.titleText.background = DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_green),
                            item.title2?.bgColor
                        )
                    ),
                    cornerRadius = androidx.lifecycle.v0.c(itemView, "getContext(...)", 12).toInt()
                )
                binding.iconView.bindImageUrlWithDefaults(
                    url = if (item.isSelected == true) item.selectedIcon else null
                )
                if (item.isSelected == true) {
                    onRadioButtonClicked.invoke(adapterPosition, item)
                }
            }
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Contents compare with equals on the whole data object, while identity uses the id alone.
        return (oldItem as SelectableTitleSubtitleData) == (newItem as SelectableTitleSubtitleData)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SelectableTitleSubtitleData).id == (newItem as SelectableTitleSubtitleData).id
    }
}
