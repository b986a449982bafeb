/*
 * Holds and binds one card of the investments grid, whose layout has two images and two texts. The
 * nested delegate inflates the card layout and creates holders that carry the shared callbacks. It
 * fills the images and texts from a GridListItem and attaches a CardClickListener, so a tap
 * reaches those callbacks through the holder.
 */
package app.investments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TwoIconTextBinding
import app.ui.bindImageUrlWithDefaults
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.GridListItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InvestmentsGridViewHolder(view: View, val viewListener: WidgetCallbacks?) : RecyclerView.ViewHolder(view) {
    val binding: TwoIconTextBinding = TwoIconTextBinding.bind(view)

    class InvestmentsGridViewHolderDelegate(private val viewListener: WidgetCallbacks?) : ViewTypeDelegate<GridListItem, InvestmentsGridViewHolder>(GridListItem::class.java) {
        override fun getViewType(): Int = R.layout.item_investments_grid_widget

        override fun bindViewHolder(item: GridListItem, holder: InvestmentsGridViewHolder) {
            holder.binding.apply {
                ivInvestmentsGridWidget.bindImageUrlWithDefaults(item.logo1)
                ivInvestmentsGridWidgetTrend.bindImageUrlWithDefaults(item.logo2)
                item.title1.applyToTextView(tvInvestmentsGridWidgetTitle)
                item.title2.applyToTextView(tvInvestmentsGridWidgetAmount)
                // A new listener is set on every bind, so a recycled card reports the item it
                // currently shows, not an earlier one.
                root.setOnClickListener(CardClickListener(holder, item))
            }
        }

        override fun createViewHolder(parent: ViewGroup): InvestmentsGridViewHolder {
                return InvestmentsGridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_investments_grid_widget, parent, false), viewListener)
        }

        // Items count as the same only when fully equal, so any change to an item is treated as a
        // removal plus an insertion rather than an in-place update.
        override fun areItemsTheSame(oldItem: GridListItem, newItem: GridListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GridListItem, newItem: GridListItem): Boolean {
            return oldItem == newItem
        }
    }
}
