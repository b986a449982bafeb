/*
 * Renders one selectable tab chip in the horizontal filter list and turns taps on it into filter
 * actions. The nested delegate inflates StockFilterItemBinding and creates the holder with the two
 * listeners. On every bind it calls bindItem, which stores the item for the click handler and
 * styles the chip from its selected or unselected text data. A tap on an unselected chip that has
 * a CTA first sends a FilterTransactionList action to viewListener, then passes the same CTA to
 * widgetViewListener.
 */
package transaction.stockfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StockFilterItemBinding
import app.ui.setContent
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StocksFilterTabItem
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class StockFilterTabItemHolder(
    val viewListener: ActionListener?,
    val widgetViewListener: WidgetCallbacks?,
    val binding: StockFilterItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Last bound item, read by the click listener; a tap before the first bind finds no CTA and
     * does nothing.
     */
    var item: StocksFilterTabItem? = null

    init {
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val cta = item?.cta
                // A chip that is already selected ignores taps, and a null selected flag counts as
                // unselected. A missing selected text or id is sent as an empty string.
                if (cta != null && item?.selected != true) {
                    viewListener?.onAction(
                        CtaAction.FilterTransactionList(
                            cta = cta,
                            key = item?.selectedText?.text ?: "",
                            tabId = item?.id ?: ""
                        )
                    )
                    widgetViewListener?.defaultTriggerCta(item?.cta)
                }
            }
        })
    }

    fun bindItem(item: StocksFilterTabItem) {
        this.item = item

        //Colors
        binding.title.setContent(if (item.selected == true) item.selectedText else item.unselectedText) { data ->
            data.applyToTextView(binding.title)

            // The layer takes data.bgColor with ind_blue as its default and data.outlineColor with
            // transparent as its default; the 22 and the 1 are converted from dp for the current
            // context.
            binding.background.background = DrawableFactory.createInsetLayer(
                parseColorOrDefault(
                    ContextCompat.getColor(binding.root.context, R.color.indcolors_ind_blue),
                    data.bgColor
                ),
                numberToDp(22, binding.root.context),
                0,
                numberToDp(1, binding.root.context).toInt(),
                parseColorOrDefault(
                    ContextCompat.getColor(binding.root.context, R.color.transparent),
                    data.outlineColor
                ),
                true,
                false
            )
        }
        binding.rightIcon.bindImageUrlWithDefaults(this.item?.rightIcon)
    }

    class StockFilterTabItemDelegate(
        val viewListener: ActionListener?,
        val widgetViewListener: WidgetCallbacks?
    ) : ViewTypeDelegate<StocksFilterTabItem, RecyclerView.ViewHolder>(StocksFilterTabItem::class.java) {

        override fun type() = R.layout.transaction_stock_filter_item

        /**
         * Every pair of tabs is treated as the same item, so changed tabs are rebound in place
         * through getChangePayload and bindWithPayload.
         */
        override fun areItemsTheSame(oldItem: StocksFilterTabItem, newItem: StocksFilterTabItem) = true
        override fun areContentsTheSame(oldItem: StocksFilterTabItem, newItem: StocksFilterTabItem)= oldItem == newItem

        override fun getChangePayload(
            oldItem: StocksFilterTabItem,
            newItem: StocksFilterTabItem
        ): Any {
            return newItem
        }

        override fun bindWithPayload(
            model: StocksFilterTabItem,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            // The payload is normally the new item from getChangePayload; any other payload falls
            // back to the bound model.
            if (payload is StocksFilterTabItem) (holder as StockFilterTabItemHolder).bindItem(payload)
            else (holder as StockFilterTabItemHolder).bindItem(model)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The binding is inflated without attaching it to parent, because the RecyclerView
            // adds the root itself.
            return StockFilterTabItemHolder(
                viewListener,
                widgetViewListener,
                StockFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun bind(model: StocksFilterTabItem, holder: RecyclerView.ViewHolder) {
            (holder as StockFilterTabItemHolder).bindItem(model)
        }

    }
}
