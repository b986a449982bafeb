/*
 * Defines the three row kinds of the order detail list, each tied to a layout id that acts as its
 * RecyclerView view type, and the DiffUtil callback that compares old and new lists.
 */
package feature.payment.ui.transactions.order.detail

import androidx.recyclerview.widget.DiffUtil
import app.cards.TypedItem
import `in`.raltanex.R

sealed class OrderDetailItem(viewType: Int) : TypedItem(viewType) {


    /**
     * Decides row identity: a Subtitle by title, an OrderDetails by type, and any two Titles
     * always match. Mixed kinds fall back to viewType, and since each kind has its own layout they
     * compare unequal.
     */
    class DiffCallback : DiffUtil.ItemCallback<OrderDetailItem>() {
        override fun areItemsTheSame(oldItem: OrderDetailItem, newItem: OrderDetailItem): Boolean {
            return when {
                oldItem is OrderDetailItem.Subtitle && newItem is OrderDetailItem.Subtitle -> {
                    oldItem.title == newItem.title

                }
                oldItem is Title && newItem is Title -> {
                    true
                }

                oldItem is OrderDetails && newItem is OrderDetails -> {
                    oldItem.type == newItem.type
                }

                else -> oldItem.viewType == newItem.viewType
            }

        }


        /**
         * Uses data class equality over all constructor fields. For example, two Titles that
         * differ only in sipStatus count as the same item with changed contents, so that row is
         * rebound and not reinserted.
         */
        override fun areContentsTheSame(oldItem: OrderDetailItem, newItem: OrderDetailItem): Boolean {
            return when {
                oldItem is OrderDetailItem.Subtitle && newItem is OrderDetailItem.Subtitle -> {
                    oldItem == newItem
                }

                oldItem is Title && newItem is Title -> {

                    oldItem == newItem
                }

                oldItem is OrderDetails && newItem is OrderDetails -> {
                    oldItem == newItem
                }

                else -> oldItem.viewType == newItem.viewType
            }

        }


    }

    data class Title(
        val orderId: String,
        val name: String,
        val type: String = "Buy",
        val lumpsum: Double?,
        val lumpsumStatus: Int?,
        val sip: Double?,
        val sipDate: String?,
        val sipStatus: Int?,
        val boVerified: Int?
    ) : OrderDetailItem(R.layout.item_transaction_title)


    data class Subtitle(val type: Int, val title: String) :
        OrderDetailItem(R.layout.item_transaction_subtitle)

    data class OrderDetails(
        val type: Int,
        val paymentMode: String,
        val bankLogo: String?,
        val bankName: String?,
        val bankAcNumber: String?,
        val chequeNumber: String?,
        val showCta: Boolean,
        val ctaLabel: String?,
        val showPaymentInstruction: Boolean
    ) : OrderDetailItem(R.layout.item_new_transaction_detail)

    companion object {
        /**
         * One shared instance, given to OrderDetailAdapter as its diff callback.
         */
        val DIFF_CALLBACK: DiffCallback =
            DiffCallback()
    }
}
