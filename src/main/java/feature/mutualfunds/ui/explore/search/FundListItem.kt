/*
 * Models fund search rows, a subtitle or a fund, with a DiffUtil callback matching rows by type
 * and fund id and comparing contents by Fund equality.
 */
package feature.mutualfunds.ui.explore.search

import androidx.recyclerview.widget.DiffUtil
import feature.mutualfunds.models.explore.Fund

sealed class FundListItem {

    class SubtitleItem : FundListItem()
    class FundItem2(val fund: Fund) : FundListItem()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FundListItem>() {
            override fun areItemsTheSame(oldItem: FundListItem, newItem: FundListItem): Boolean {
                // The class check runs first so the FundItem2 cast cannot fail; SubtitleItem lacks
                // an equals override, so subtitle rows match only as the same instance.
                return oldItem::class.java == newItem::class.java && when (oldItem) {
                    is FundItem2 -> oldItem.fund.id == (newItem as FundItem2).fund.id
                    is SubtitleItem -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: FundListItem, newItem: FundListItem): Boolean {
                return oldItem::class.java == newItem::class.java && when(oldItem) {
                    is SubtitleItem -> true
                    is FundItem2 -> {
                        oldItem.fund == (newItem as FundItem2).fund
                    }
                }
            }
        }
    }
}
