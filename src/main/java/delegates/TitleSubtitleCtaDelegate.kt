/*
 * Shows a card of logo, two texts and a CTA from TitleSubtitleCtaV2ItemData using an inflated
 * layout and a nested view holder. Any two items count as the same item, so a list change becomes
 * a content comparison, and unequal items are rebound from the new data passed as payload. CTA
 * taps go to the optional WidgetCallbacks.
 */
package delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.InfoCardBinding
import app.ui.bindCtaView
import app.ui.bindImageUrl
import `in`.raltanex.R
import app.payment.widget.TitleSubtitleCtaV2ItemData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleCtaDelegate(
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<TitleSubtitleCtaV2ItemData, RecyclerView.ViewHolder>(
    TitleSubtitleCtaV2ItemData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleSubtitleCtaViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_title_subtitle_cta, parent, false),
            listener
        )

    override fun bindViewHolder(item: TitleSubtitleCtaV2ItemData, holder: RecyclerView.ViewHolder) {
        (holder as TitleSubtitleCtaViewHolder).bind(item)
    }

    override fun bindWithPayload(
        item: TitleSubtitleCtaV2ItemData,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        // A payload of any other type is ignored and the holder keeps its current contents.
        val viewHolder = holder as TitleSubtitleCtaViewHolder
        (payload as? TitleSubtitleCtaV2ItemData)?.let {
            viewHolder.bind(it)
        }
    }

    /**
     * The layout resource id doubles as the view type, so it is distinct from other delegates as
     * long as they use other ids.
     */
    override fun getViewType(): Int = R.layout.item_title_subtitle_cta

    /**
     * Returning true treats a replaced item as the same one, so the diff falls through to
     * areContentsTheSame and animates as a change.
     */
    override fun areItemsTheSame(
        oldItem: TitleSubtitleCtaV2ItemData,
        newItem: TitleSubtitleCtaV2ItemData
    ): Boolean = true

    override fun areContentsTheSame(
        oldItem: TitleSubtitleCtaV2ItemData,
        newItem: TitleSubtitleCtaV2ItemData
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: TitleSubtitleCtaV2ItemData,
        newItem: TitleSubtitleCtaV2ItemData
    ): Any = newItem

    class TitleSubtitleCtaViewHolder(view: View, private val listener: WidgetCallbacks?) :
        RecyclerView.ViewHolder(view) {

        private val binding = InfoCardBinding.bind(view)

        /**
         * Every field is rebound on each call, so a recycled holder shows nothing left over from
         * its last item.
         */
        fun bind(data: TitleSubtitleCtaV2ItemData) {
            binding.logo1.bindImageUrl(data.logo1, itemView.context)
            data.title1.applyToTextView(binding.title1)
            data.title2.applyToTextView(binding.title2)
            // With no listener the tap does nothing.
            binding.infoCta.bindCtaView(data.infoCta, onClick = {
                listener?.defaultTriggerCta(it)
            })
        }
    }
}
