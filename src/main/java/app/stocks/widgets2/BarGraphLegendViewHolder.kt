/*
 * Renders one bar-graph legend row, a colour swatch next to a label, in a delegate-driven
 * RecyclerView. The nested delegate claims BarGraphLegendItem items and inflates the row. It
 * builds DividerRowBinding by hand and binds the item's colour and text to it. The holder itself
 * only keeps that binding.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.ActionListener
import app.binding4.DividerRowBinding
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.setTextFromCommonWithDefaults
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.graphModel.BarGraphLegendItem
import `in`.raltanex.R

class BarGraphLegendViewHolder(
    actionListener: ActionListener?,
    val binding: DividerRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    class BarGraphLegendDelegate(
        private val actionListener: ActionListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BarGraphLegendItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_ind_bar_graph_legend_item, parent, false)
            // Id of the first required child view that could not be found
            var missingId = R.id.background
            val divider = ViewBindings.findChildViewById<View>(view, R.id.background)
            if (divider != null) {
                // The next lookup is for title, so if it fails the exception names title rather
                // than background.
                missingId = R.id.title
                val label = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                if (label != null) {
                    val binding = DividerRowBinding(view as ConstraintLayout, divider, label)
                    return BarGraphLegendViewHolder(actionListener, binding)
                }
            }
            // Reached only when a lookup returned null, and missingId then holds the id of that
            // view.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            val barGraphLegendItem = item as BarGraphLegendItem
            val holder = viewHolder as BarGraphLegendViewHolder
            holder.binding.apply {
                // The blue resource colour is passed to parseColorOrDefault as the default colour.
                divider.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(root.context, R.color.indcolors_ind_blue),
                        barGraphLegendItem.color
                    )
                )
                label.setTextFromCommonWithDefaults(barGraphLegendItem.text, R.color.indcolors_ind_black)
            }
        }

        /**
         * This fixed type 225 must differ from every other delegate registered in the same
         * adapter, or rows would get the wrong holder.
         */
        override fun getViewType(): Int = 225

        /**
         * Both this check and the contents check compare with equals, so two items count as the
         * same row only when they are fully equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as BarGraphLegendItem
            val new = newItem as  BarGraphLegendItem
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as BarGraphLegendItem
            val new = newItem as  BarGraphLegendItem
            return old == new
        }

    }
}
