/*
 * Shows one transaction-detail row in a RecyclerView: a title, a value and an optional icon to the
 * side. The nested delegate inflates item_evrabex_transaction_detail and wraps it in this holder,
 * which binds the generated view binding once when the holder is built. bindViewHolder then writes
 * the item's fields into that binding each time the row is bound.
 */
package evrabex.transactiondetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.model.EvraBexTransactionDetailItemData
import `in`.raltanex.R
import payment.databinding.ItemNeobankTransactionDetailBinding

class EvraBexTransactionDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is made once per holder and reused on every bind, so each bind must overwrite or
     * hide every view it touches.
     */
    val binding = ItemNeobankTransactionDetailBinding.bind(view)
    class EvraBexTransactionDetailDelegate :
        ViewTypeDelegate<EvraBexTransactionDetailItemData, EvraBexTransactionDetailViewHolder>(EvraBexTransactionDetailItemData::class.java) {
        override fun createViewHolder(group: ViewGroup): EvraBexTransactionDetailViewHolder {
            val view = LayoutInflater.from(group.context).inflate(R.layout.item_evrabex_transaction_detail, group, false)
            return EvraBexTransactionDetailViewHolder(view)
        }

        override fun bindViewHolder(item: EvraBexTransactionDetailItemData, holder: EvraBexTransactionDetailViewHolder) {
            with(holder.binding) {
                item.title1.applyToTextView(tvTitle)
                item.title2.applyToTextView(tvValue)

                // Shows the icon only when image1 is non-null and its png is non-empty, so an
                // image1 whose png is "" still hides it. Both other branches hide the icon, so a
                // recycled row never keeps a previous row's icon.
                item.image1?.let {
                    if (it.png.isNullOrEmpty().not()) {
                        if (it.height != null && it.width != null) {
                            ivCopy.layoutParams?.let { }
                        }
                        ivCopy.loadImageUrl(it.png)
                        ivCopy.show()
                    } else {
                        ivCopy.hide()
                    }
                } ?: ivCopy.hide()

                // Sets a fresh listener on every bind, replacing whatever listener the recycled
                // view had before.
                ivCopy.setOnClickListener(CopyClickListener())
            }
        }

        // Both checks compare whole items with ==, so two items count as the same only when they
        // are equal.
        override fun areItemsTheSame(oldItem: EvraBexTransactionDetailItemData, newItem: EvraBexTransactionDetailItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EvraBexTransactionDetailItemData, newItem: EvraBexTransactionDetailItemData): Boolean {
            return oldItem == newItem
        }

        override fun getViewType() = 133
    }
}
