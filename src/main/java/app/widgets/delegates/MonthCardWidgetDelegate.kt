/*
 * Renders MonthCardTemplateProperties as a MonthCardWidget row. createViewHolder wraps a new
 * widget in MonthCardViewHolder. bindViewHolder then sets the title's padding and text, and tints
 * the left column from the item. Unlike the WidgetType-based delegates, its view type is the
 * month_card_widget layout id.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.model2.MonthCardTemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.talvemex.MonthCardWidget
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import androidx.core.content.ContextCompat

class MonthCardWidgetDelegate : ViewTypeDelegate<MonthCardTemplateProperties, RecyclerView.ViewHolder>(MonthCardTemplateProperties::class.java) {
    override fun getViewType(): Int = R.layout.month_card_widget


    /**
     * No id field is used. Items match only when fully equal, so any edit makes the new item a
     * different entry rather than a changed one.
     */
    override fun areItemsTheSame(oldItem: MonthCardTemplateProperties, newItem: MonthCardTemplateProperties): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MonthCardTemplateProperties, newItem: MonthCardTemplateProperties): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MonthCardViewHolder(MonthCardWidget(parent.context))
    }

    override fun bindViewHolder(item: MonthCardTemplateProperties, viewHolder: RecyclerView.ViewHolder) {
        val view = (viewHolder as MonthCardViewHolder).widget
        val context = view.context
        val binding = view.binding
        // Padding and each of its sides may be null, and every missing side falls back on its own.
        // For example, padding with only left set to 12 gives 12, 4, 8, 4. Each result of
        // numberToDp is then truncated by toInt.
        val padding = item.padding
        // Padding defaults: 8 horizontally, 4 vertically
        binding.tvTitle1.setPadding(
            numberToDp(padding?.left ?: 8, context).toInt(),
            numberToDp(padding?.top ?: 4, context).toInt(),
            numberToDp(padding?.right ?: 8, context).toInt(),
            numberToDp(padding?.bottom ?: 4, context).toInt(),
        )
        item.title1.applyToTextView(binding.tvTitle1)
        // The tint color comes from item.bgColor through parseColorOrDefault, with
        // indcolors_grey_light passed as the fallback color.
        binding.leftColumn.background.setTint(parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_grey_light),
            item.bgColor
        ))
    }

    /**
     * Keeps the MonthCardWidget with its concrete type, so bindViewHolder reaches its binding
     * without casting itemView.
     */
    class MonthCardViewHolder(val widget: MonthCardWidget) : RecyclerView.ViewHolder(widget)
}
