package app.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

/**
 * The "view more" row under the visible order details. A tap tells the callback, which opens the
 * hidden details.
 */
class ViewMoreViewHolder(view: View, private val callback: SheetCallback) : RecyclerView.ViewHolder(view) {

    // The layout is a single text view.
    val textView = view as AppCompatTextView

    init {
        view.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                callback.onSheetClosed()
            }
        })
    }

    fun bind(data: OrderViewMoreData) {
        textView.text = data.fieldName
        textView.setTextColor(
            parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue), data.textColor)
        )
    }

    /** The delegate of the view-more row for a DelegatingAdapter; taps go to [callback]. */
    class ViewMoreDelegate(private val callback: SheetCallback) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(OrderViewMoreData::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewMoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_view_more, parent, false) as AppCompatTextView,
                callback
            )

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as ViewMoreViewHolder).bind(item as OrderViewMoreData)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun viewType(): Int = R.layout.item_order_view_more
    }
}
