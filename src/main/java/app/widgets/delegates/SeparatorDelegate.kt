/*
 * Draws a SeparatorTemplateProperties model as a SeparatorWidget row whose binding exposes a
 * separator view. bind sets that view's background color and height from the model, and the holder
 * carries no callbacks.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.model2.SeparatorTemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.talvemex.SeparatorWidget
import `in`.raltanex.R

/**
 * Delegate for [SeparatorTemplateProperties]
 */
class SeparatorDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SeparatorTemplateProperties::class.java) {

    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        val separatorProperties = model as SeparatorTemplateProperties
        val separatorWidget = (holder as SeparatorViewHolder).view
        val binding = separatorWidget.binding

        // The dark blue resource color is resolved from the widget's context and passed to
        // parseColorOrDefault along with the model's bgColor string.
        binding.separator.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    separatorWidget.context,
                    R.color.indcolors_dark_blue
                ),
                separatorProperties.bgColor
            )
        )
        // A null height falls back to 0.5 before numberToDp, and toInt truncates, so a converted
        // 1.5 becomes 1 pixel and anything under 1 becomes 0. The height is written into the
        // view's existing layoutParams.
        binding.separator.layoutParams.height = (separatorProperties.height ?: 0.5)
            .numberToDp(separatorWidget.context).toInt()
    }

    /**
     * Separators have no id, so identity and contents both use full equality.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SeparatorTemplateProperties) == newItem as SeparatorTemplateProperties
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SeparatorTemplateProperties) == newItem as SeparatorTemplateProperties
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SeparatorViewHolder(SeparatorWidget(parent.context))
    }

    override fun getViewType(): Int = R.layout.separator_widget

    /**
     * Holder for a separator view
     */
    class SeparatorViewHolder(
        val view: SeparatorWidget
    ) : RecyclerView.ViewHolder(view)
}
