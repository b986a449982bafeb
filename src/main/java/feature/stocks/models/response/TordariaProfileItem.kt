/*
 * Defines the rows of a RecyclerView list, each using a layout resource id as its view type, plus
 * a DiffUtil callback that decides how list updates are matched. Subtitle rows match by title, and
 * fund transfer rows by full equality. Any other pair matches by view type alone.
 */
package feature.stocks.models.response

import androidx.recyclerview.widget.DiffUtil

import app.cards.TypedItem

import `in`.raltanex.R

sealed class TordariaProfileItem(viewType: Int) : TypedItem(viewType) {

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<TordariaProfileItem> =
                object : DiffUtil.ItemCallback<TordariaProfileItem>() {
                    override fun areContentsTheSame(
                        oldItem: TordariaProfileItem,
                        newItem: TordariaProfileItem
                    ): Boolean {
                        // Differing view types give false at once. With equal types, the
                        // data-class equals of the subclass decides.
                        return if (oldItem.viewType == newItem.viewType) oldItem == newItem else false
                    }

                    override fun areItemsTheSame(
                        oldItem: TordariaProfileItem,
                        newItem: TordariaProfileItem
                    ): Boolean {
                        // A FundTransferInfo matches only when all fields are equal, so any change
                        // shows up as a removal plus an insertion, not a content change.
                        return if (oldItem is Subtitle && newItem is Subtitle) {
                            oldItem.title == newItem.title
                        } else if (oldItem is FundTransferInfo && newItem is FundTransferInfo) {
                            oldItem == newItem
                        } else {
                            oldItem.viewType == newItem.viewType
                        }
                    }
                }
    }

    /**
     * Two subtitles with different titles count as different items.
     */
    data class Subtitle(val title: String) : TordariaProfileItem(R.layout.list_subtitle)

    /**
     * Equality spans all fifteen nullable fields, including the Double values rupeeAmount and
     * updated.
     */
    data class FundTransferInfo(
        val currency: String?,
        val created: String?,
        val status: String?,
        val color: String?,
        val cardTitle: String?,
        val amount: String?,
        val logo: String?,
        val fundTransferID: Long?,
        val id: Long?,
        val remittanceID: Long?,
        val rupeeAmount: Double?,
        val trxnType: String?,
        val updated: Double?,
        val userID: Long?,
        val navlink: String?
    ) : TordariaProfileItem(R.layout.layout_profile_fund_transfer_info)
}
