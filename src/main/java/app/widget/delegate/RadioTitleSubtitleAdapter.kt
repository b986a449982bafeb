/*
 * Renders radio-style rows with title, subtitle and a third text line from RadioTitleSubtitleData.
 * The layout is inflated once per holder. Every bind reapplies all state: a fresh click listener
 * holding the current item and enabled flag, the three texts, a rounded description background,
 * the checked or unchecked icon, and dimming for disabled rows. The selection callback given to
 * the constructor is handed to each RadioButtonViewHolder.
 */
package app.widget.delegate

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import app.widget2.RadioTitleSubtitleData

// Adapter for displaying radio buttons with title and subtitle
class RadioTitleSubtitleAdapter(
    private val onRadioSelected: (Int, RadioTitleSubtitleData) -> Unit
) : ViewTypeDelegate<RadioTitleSubtitleData, RecyclerView.ViewHolder>(
    RadioTitleSubtitleData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflate layout for radio button item
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_radio_title_subtitle_widget_item, parent, false)
        // The holder keeps onRadioSelected. Nothing in this class changes selection, so isSelected
        // comes only from the bound data.
        return RadioButtonViewHolder(itemView, onRadioSelected)
    }

    override fun bindViewHolder(item: RadioTitleSubtitleData, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as RadioButtonViewHolder
        // A missing isEnabled counts as enabled; only an explicit false disables the row.
        val isEnabled = item.isEnabled ?: true

        // The listener is replaced on every bind, so a recycled holder never acts on the item or
        // enabled state of an earlier binding. The description's corner radius is 12dp converted
        // to pixels and truncated, for example 24 at density 2.0 and 31 at density 2.625.
        viewHolder.binding.apply {
            // Set up click listener for radio button
            root.setOnClickListener(
                RadioClickListener(
                    enabled = isEnabled,
                    holder = viewHolder,
                    item = item
                )
            )

            // Bind text content
            item.title1.applyToTextView(tvRadioButtonLabel)
            item.title2.applyToTextView(tvRadioButtonDescription)
            item.title3.applyToTextView(title3)

            // Apply background color to description, defaulting to tertiary green
            tvRadioButtonDescription.background = DrawableFactory.createGradientWithDefaults(
                colors = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, R.color.indcolors_tretiary_green),
                        item.title2?.bgColor
                    )
                ),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    viewHolder.itemView.context.resources.displayMetrics
                ).toInt()
            )

            // Set selection icon based on state
            if (item.isSelected == true) {
                // Only isSelected == true shows the selected state; null or false shows the
                // unselected one. A non-null icon URL is loaded, otherwise the bundled checked
                // drawable is used.
                if (item.selectedIcon != null)
                    ivSelection.bindImageUrlWithDefaults(item.selectedIcon)
                else
                    ivSelection.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_button_checked))
            } else {
                // Applies the same fallback to the unselected state: a null unselectedIcon falls
                // back to the bundled unchecked drawable.
                if (item.unselectedIcon != null)
                    ivSelection.bindImageUrlWithDefaults(item.unselectedIcon)
                else
                    ivSelection.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_button_unchecked))
            }
                
            // Dim item if disabled
            root.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    /**
     * The layout resource id is reused as this delegate's view type number.
     */
    override fun getViewType(): Int = R.layout.view_radio_title_subtitle_widget_item

    /**
     * Rows match by id, and any field change shows up through equals in areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: RadioTitleSubtitleData, newItem: RadioTitleSubtitleData): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: RadioTitleSubtitleData, newItem: RadioTitleSubtitleData): Boolean  = oldItem == newItem
}
