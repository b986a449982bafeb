/*
 * Shows MarketCapData entries as rows in a RecyclerView. The nested delegate inflates
 * item_top_holdings_row and wraps it in this holder. On bind it fills the label and percentage and
 * draws a one-colour gradient swatch, and it hides the tooltip and divider. For diffing, rows with
 * the same name count as the same item, and whole objects are compared to decide whether content
 * changed.
 */
package feature.mutualfunds.ui.newexplore

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListItemRowBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import feature.mutualfunds.models.funddetails.MarketCapData
import app.common.format.loadImageDrawable
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.common.view.hide
import app.common.view.show

class TopHoldingsViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ListItemRowBinding.bind(view)

    /**
     * Every callback casts its items to MarketCapData and this holder, so an item of another type
     * fails with ClassCastException.
     */
    class TopHoldingsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MarketCapData::class.java) {

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val itemData = item as MarketCapData
            val viewHolder = holder as TopHoldingsViewHolder2
            with(viewHolder.binding) {
                itemLabel.text = itemData.name
                itemValue.text = itemData.perc
                // Item color, falling back to white when it can't be parsed
                val gradient = DrawableFactory.createGradient(
                    intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(viewHolder.itemView.context, R.color.white_color),
                            itemData.color,
                        ),
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                )
                // Visibility is set on every bind, so a recycled row never keeps the state of an
                // earlier item.
                itemImage.show()
                itemImage.loadImageDrawable(gradient)
                tooltip.hide()
                bottomDivider.hide()
            }
        }

        override fun getItemViewType(): Int {
            return 401
        }

        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(group.context).inflate(R.layout.item_top_holdings_row, group, false)
            return TopHoldingsViewHolder2(view)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val itemOne = oldItem as MarketCapData
            val itemTwo = newItem as MarketCapData
            // Identity is the name alone, so two holdings with equal names are paired during
            // diffing.
            return itemOne.name == itemTwo.name
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val itemOne = oldItem as MarketCapData
            val itemTwo = newItem as MarketCapData
            // This relies on MarketCapData's equals, so a field that equals ignores never triggers
            // a rebind.
            return itemOne == itemTwo
        }
    }
}
