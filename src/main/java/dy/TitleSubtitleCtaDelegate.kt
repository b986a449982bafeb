/*
 * Shows TitleSubtitleCtaItemData in a RecyclerView, using the item_title_subtitle_cta layout id
 * both as the view type and as the layout to inflate. The view holder fills a logo, two titles and
 * a call-to-action through an InfoCardBinding and forwards CTA clicks to the optional navigation
 * listener. A changed item is rebound with the new data sent as a payload.
 */
package dy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InfoCardBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import com.raltanex.common.model.applyToTextView
import feature.payment.model.genericPayment.TitleSubtitleCtaItemData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import payment.validation.bindCta
import `in`.raltanex.R

class TitleSubtitleCtaDelegate(
    private val listener: PaymentsNavigationListener?,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TitleSubtitleCtaItemData::class.java) {

    override fun getViewType() = R.layout.item_title_subtitle_cta

    override fun createViewHolder(parent: ViewGroup) = TitleSubtitleCtaViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_title_subtitle_cta, parent, false), listener
    )

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (holder as TitleSubtitleCtaViewHolder).bind(item as TitleSubtitleCtaItemData)
    }

    /**
     * The whole new item becomes the payload, so bindPayload can rebind straight from it.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem
    }

    override fun bindPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val viewHolder = holder as TitleSubtitleCtaViewHolder
        // Payloads of any other type are ignored, and the view keeps its current content.
        if (payload is TitleSubtitleCtaItemData) viewHolder.bind(payload)
    }

    /**
     * Every pair counts as the same entry, so a differing item shows up as a content change
     * through areContentsTheSame and getChangePayload, not as a remove and insert.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = true

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as TitleSubtitleCtaItemData == newItem as TitleSubtitleCtaItemData
    }

    class TitleSubtitleCtaViewHolder(
        view: View,
        private val listener: PaymentsNavigationListener?
    ): RecyclerView.ViewHolder(view) {

        private val binding = InfoCardBinding.bind(view)

        fun bind(data: TitleSubtitleCtaItemData) = with(binding) {
            logo.bindImageUrl(data.logo1, itemView.context)
            data.title1.applyToTextView(firstTitle)
            data.title2.applyToTextView(secondTitle)
            // With a null listener the click lambda does nothing.
            bindCta(infoCta, data.cta) {
                listener?.onPaymentCtaClicked(it)
            }
        }
    }
}
