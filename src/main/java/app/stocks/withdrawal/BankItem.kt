/*
 * Models the rows of a withdrawal bank list as a sealed BankItem: BankDetails rows for saved
 * accounts and a single AddBankItem row, each bound to its own layout. The shared diffCallback
 * lets a list adapter match rows and compare their contents.
 */
package app.stocks.withdrawal

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.cards.TypedItem
import `in`.raltanex.R

sealed class BankItem(@LayoutRes layout: Int = 0) : TypedItem(layout) {

    data class BankDetails(
        val bankId: Int?,
        val accountNo: String?,
        val ifsc: String?,
        val bankName: String?,
        val bankLogo: String?
    ) : BankItem(R.layout.item_bank_account_withdraw)

    object AddBankItem : BankItem(R.layout.item_add_another_bank_withdraw)

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<BankItem>() {
            // Data class equality compares all five fields, so any field change redraws the row,
            // while AddBankItem only equals itself.
            override fun areContentsTheSame(oldItem: BankItem, newItem: BankItem): Boolean {
                return oldItem == newItem
            }

            // Two BankDetails rows count as the same item when their bankIds match, including when
            // both are null; any other pair is matched by viewType.
            override fun areItemsTheSame(oldItem: BankItem, newItem: BankItem): Boolean {
                if (oldItem is BankDetails && newItem is BankDetails) {
                    return oldItem.bankId == newItem.bankId
                }
                return oldItem.viewType == newItem.viewType
            }
        }
    }
}
