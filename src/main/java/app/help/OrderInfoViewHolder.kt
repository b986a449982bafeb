package app.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.OrderInfoData
import `in`.raltanex.R

/**
 * One order detail row: its name and value, coloured by the server when it can, with an info icon
 * when the row has info content. The row is tagged with its data, so the icon shows the current
 * item's content.
 */
class OrderInfoViewHolder(view: View, private val callback: SheetCallback) : RecyclerView.ViewHolder(view) {

    val keyText: AppCompatTextView = find(view, R.id.tvKey)
    val valueText: AppCompatTextView = find(view, R.id.tvValue)
    val infoIcon: AppCompatImageView = find(view, R.id.ivInfo)
    private val defaultBackground: Drawable? = view.background

    init {
        infoIcon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                (itemView.tag as? OrderInfoData)?.fieldInfo?.let { callback.onInfoContent(it) }
            }
        })
    }

    fun bind(data: OrderInfoData) {
        itemView.tag = data
        keyText.text = data.fieldName
        valueText.text = data.fieldValue
        val context = itemView.context
        valueText.setTextColor(
            parseColorOrDefault(ContextCompat.getColor(context, R.color.ind_black), data.textColor)
        )
        // Without a server background the layout's own stays.
        itemView.background = data.bgColor?.let { ColorDrawable(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it)) } ?: defaultBackground
        infoIcon.visibility = if (data.fieldInfo != null) View.VISIBLE else View.GONE
    }

    /** The delegate of order detail rows for a DelegatingAdapter; info taps go to [callback]. */
    class OrderInfoDelegate(private val callback: SheetCallback) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(OrderInfoData::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            OrderInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_details, parent, false),
                callback
            )

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as OrderInfoViewHolder).bind(item as OrderInfoData)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun viewType(): Int = R.layout.item_order_details
    }

    private companion object {
        fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
