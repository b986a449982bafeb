/*
 * Renders one selectable sub-option of a stock order as a styled title with a rounded background
 * inside a RecyclerView. A tap is reported to a ConnectResultListener as a ChangeSelectedOption
 * action carrying the option's key and value. The nested delegate creates and binds these holders
 * for StockOrderSubOptionsItem models. It treats items with an equal value as the same row and
 * redraws a row only when its selected flag changes. A change passes the new item as the payload,
 * and bindWithPayload rebinds from it.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import `in`.raltanex.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import app.common.view.DebouncedClickListener
import app.binding4.TitledLayoutBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.ui.setContent
import app.ui.setTextFromCommonWithDefaults
import broker.connect.ui.BrokerAction
import broker.connect.ui.ConnectResultListener
import feature.stocks.models.response.StockOrderSubOptionsItem

class StockOrderSubOptionViewHolder(
    val binding: TitledLayoutBinding,
    val listener: ConnectResultListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on each bind and read when a tap happens, so a recycled holder reports the item it
     * currently shows. While this is null, a tap sends an empty key and value.
     */
    var subOptionItem: StockOrderSubOptionsItem? = null

    init {
        binding.item.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                listener?.onConnectResult(BrokerAction.ChangeSelectedOption(subOptionItem?.mKey.orEmpty(), subOptionItem?.value.orEmpty()))
            }
        })
    }

    fun bind(item: StockOrderSubOptionsItem){
        subOptionItem = item
        // The selected flag chooses between the two styles, and null counts as unselected. The
        // item's title text replaces the chosen style's own text.
        val textStyleCommon = if(item.isSelected == true) item.selectedStyle else item.unselectedStyle
        binding.title.setContent(textStyleCommon?.copy(text = item.title?.text)) { common ->
            setTextFromCommonWithDefaults(common, R.color.indcolors_ind_black)
            val cornerRadius = dpToPx(20, itemView.context)
            // The blue color resource is passed as the default for the style's background color,
            // and transparent as the default for its outline.
            val backgroundColor = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue), common.bgColor)
            val outlineColor = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.transparent), common.outlineColor)
            val stroke = dpToPx(0.5, itemView.context).toInt()
            background = DrawableFactory.createInsetLayer(
                backgroundColor,
                cornerRadius.toFloat(),
                0,
                stroke,
                outlineColor,
                true,
                false
            )
        }
    }

    class StockOrderSubOptionDelegate(private val listener: ConnectResultListener?): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockOrderSubOptionsItem::class.java) {

        override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
            (holder as StockOrderSubOptionViewHolder).bind(model as StockOrderSubOptionsItem)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as StockOrderSubOptionsItem).value == (newItem as StockOrderSubOptionsItem).value

        /**
         * Only the selected flag is compared, so a change to the title or style alone does not
         * redraw a row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as StockOrderSubOptionsItem).isSelected == (newItem as StockOrderSubOptionsItem).isSelected

        override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            StockOrderSubOptionViewHolder(
                binding = TitledLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = listener
            )

        // Unique view type of this delegate
        override fun getViewType(): Int = 12224

        override fun bindWithPayload(
            model: Any,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            (holder as StockOrderSubOptionViewHolder).let {
                // The model is stored even when the payload is not a StockOrderSubOptionsItem, so
                // a tap still reports the current model even though nothing is redrawn.
                it.subOptionItem = model as StockOrderSubOptionsItem
                (payload as? StockOrderSubOptionsItem)?.let { it1 ->
                    holder.bind(it1)
                }
            }
        }
    }
}
