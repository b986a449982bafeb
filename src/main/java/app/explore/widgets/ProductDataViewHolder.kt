package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindText
import feature.stocks.ui.usminiapp.model.ProductData
import `in`.raltanex.R

/**
 * One product row of the what-if widget's information list: title, subtitle, return label and
 * expense ratio, each from its styled text when given, else its plain one. A tap hands the row's
 * primary CTA to the listener.
 */
class ProductDataViewHolder(
    val actions: InfoIconListener?,
    view: View,
) : RecyclerView.ViewHolder(view) {

    private fun find(view: View, id: Int): TextView =
        ViewBindings.findChildViewById<TextView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val title: TextView = find(view, R.id.tvProductTitle)
    val subtitle: TextView = find(view, R.id.tvProductSubtitle)
    val returnLabel: TextView = find(view, R.id.tvProductReturnLabel)
    val expenseRatio: TextView = find(view, R.id.tvProductExpenseRatio)

    init {
        view.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // The model comes from the tag set in bind; a click before bind does nothing.
                val model = itemView.tag as? ProductData ?: return
                model.cta?.primary?.let { actions?.onCtaClicked(it) }
            }
        })
    }

    fun bind(model: ProductData) {
        itemView.tag = model
        bindText(model.title, model.titleText, title)
        bindText(model.subtitle, model.subtitleText, subtitle)
        bindText(model.returnLabel, model.returnLabelText, returnLabel)
        bindText(model.expenseRatio, model.expenseRatioText, expenseRatio)
    }

    class ProductDataDelegate(val actions: InfoIconListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ProductData::class.java) {

        override fun areItemsTheSame(old: Any, new: Any): Boolean = (old as ProductData) == (new as ProductData)

        override fun areContentsTheSame(old: Any, new: Any): Boolean = (old as ProductData) == (new as ProductData)

        override fun bind(model: Any, vh: RecyclerView.ViewHolder) {
            (vh as ProductDataViewHolder).bind(model as ProductData)
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_investment_data_product_item, parent, false)
            return ProductDataViewHolder(actions, view)
        }

        /** Must not match another delegate's view type in the same adapter. */
        override fun getViewType(): Int = 681
    }
}
