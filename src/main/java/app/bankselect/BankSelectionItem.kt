/*
 * Models the rows of the bank selection list as a sealed hierarchy, where each kind passes its row
 * layout resource to TypedItem as its type id. Only BankItem carries data, and its selected flag
 * is mutable so the fragment can flip it in place.
 */
package app.bankselect

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.cards.TypedItem
import `in`.raltanex.R

sealed class BankSelectionItem(@LayoutRes typeId: Int) : TypedItem(typeId) {
    class BankItem(
        val bankId: Int,
        val bankName: String,
        val bankSubtitle: String?,
        val bankCode: String?,
        val recommended: Boolean,
        var selected: Boolean,
        @DrawableRes val iconRes: Int?
    ) : BankSelectionItem(R.layout.layout_bank_item)

    object TitleItem : BankSelectionItem(R.layout.layout_bank_title)
    object RecommendedBankItem : BankSelectionItem(R.layout.layout_recommended_bank)
    object CtaItem : BankSelectionItem(R.layout.layout_selection_cta)

    companion object {
        /**
         * Banks match by bankId and every other kind by viewType, so each singleton row matches
         * only itself. BankItem is not a data class, so == compares references.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BankSelectionItem>() {
            override fun areItemsTheSame(
                oldItem: BankSelectionItem,
                newItem: BankSelectionItem
            ): Boolean = if (oldItem is BankItem && newItem is BankItem) {
                oldItem.bankId == newItem.bankId
            } else {
                oldItem.viewType == newItem.viewType
            }

            override fun areContentsTheSame(
                oldItem: BankSelectionItem,
                newItem: BankSelectionItem
            ): Boolean = oldItem == newItem

        }
    }
}
