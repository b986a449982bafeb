/*
 * Risk card data is shown in rows built from the view_risk_card_widget_item layout, each
 * RiskCardViewHolder getting the CTA handler kept by the delegate. Any two RiskCardData count as
 * the same item, so a change is always an update in place with the new data as payload.
 * bindWithPayload rebinds from that payload.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.CtaDetails
import app.widget2.RiskCardData
import `in`.raltanex.R
import widgets3.CtaClickHandler

internal class RiskCardWidgetDelegate(onCtaClicked: CtaClickHandler) :
    ViewTypeDelegate<RiskCardData, RecyclerView.ViewHolder>(RiskCardData::class.java) {
    /**
     * Kept as a function of an Int and a nullable CtaDetails and given to every holder created.
     */
    private val onCtaClicked: (Int, CtaDetails?) -> Unit = onCtaClicked

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RiskCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_risk_card_widget_item,
                parent,
                false
            ),
            onCtaClicked
        )
    }

    override fun getViewType(): Int {
        return R.layout.view_risk_card_widget_item
    }

    override fun bind(item: RiskCardData, holder: RecyclerView.ViewHolder) {
        (holder as RiskCardViewHolder).bind(item)
    }

    override fun areItemsTheSame(oldItem: RiskCardData, newItem: RiskCardData): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: RiskCardData, newItem: RiskCardData): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: RiskCardData,
        newItem: RiskCardData
    ): Any {
        return newItem
    }

    override fun bindWithPayload(
        item: RiskCardData,
        holder: RecyclerView.ViewHolder,
        payLoad: Any
    ) {
        val widgetHolder = holder as RiskCardViewHolder
        // Payloads of any other type are ignored, leaving the row as it was bound before.
        if (payLoad is RiskCardData) {
            widgetHolder.bind(payLoad)
        }
    }
}
