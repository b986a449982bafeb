/*
 * Renders the empty-state row for CreditCardDetailEmptyViewItem. The delegate inflates
 * view_credit_card_detail_empty_item, loads the model's image into zeroStateIv and makes that
 * image the tap target. A PrimaryCtaClickListener receives both the view holder, whose listener is
 * the delegate's CtaClickCallback, and the model.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.ui.binding3.IconFrameBinding
import creditcard.cta.CreditCardDetailEmptyViewItem
import creditcard.cta.CtaClickCallback
import creditcard.cta.PrimaryCtaClickListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

class ZeroStateViewHolder(itemView: View, val listener : CtaClickCallback): RecyclerView.ViewHolder(itemView) {
    val binding = IconFrameBinding.bind(itemView)
    class ZeroStateDelegate(private val listener: CtaClickCallback) : ViewTypeDelegate<CreditCardDetailEmptyViewItem, ZeroStateViewHolder>(CreditCardDetailEmptyViewItem::class.java) {
        // 900 is the highest priority value among the delegates in these files.
        override fun getPriority(): Int = 900

        override fun createViewHolder(parent: ViewGroup): ZeroStateViewHolder =
            ZeroStateViewHolder(s_2.d(parent, "parent", R.layout.view_credit_card_detail_empty_item, parent, false), listener)

        override fun bindViewHolder(model: CreditCardDetailEmptyViewItem, viewHolder: ZeroStateViewHolder) {
            // A blank img string skips the image load.
            if(model.img.isNotBlank()) viewHolder.binding.zeroStateIv.loadImageUrl(model.img)

            // Set on every bind, so the listener always refers to the model currently bound to
            // this holder.
            viewHolder.binding.zeroStateIv.setOnClickListener(PrimaryCtaClickListener(viewHolder, model))
        }

        // Full equality for both checks, so any change in content also counts as a new item.
        override fun areContentsTheSame(oldItem: CreditCardDetailEmptyViewItem, newItem: CreditCardDetailEmptyViewItem): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: CreditCardDetailEmptyViewItem, newItem: CreditCardDetailEmptyViewItem): Boolean = oldItem == newItem
    }
}
