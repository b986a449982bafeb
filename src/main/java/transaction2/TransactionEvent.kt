/*
 * Closed set of events the transaction view model posts. The data variants carry a string, a
 * transaction item, a navigation link or an error message, while Refresh, Retry and Close carry
 * nothing.
 */
package transaction2

import feature.aif.ui.other.ppf.ListItem.TransactionItem2

sealed class TransactionEvent {
    data class OpenAddTransactionBottomSheet(val inv: String) : TransactionEvent()
    data class OpenTransactionDetails(val transaction: TransactionItem2) : TransactionEvent()
    data class OpenDeepLink(val navLink: String) : TransactionEvent()
    data class ShowError(val error: String) : TransactionEvent()
    object Refresh : TransactionEvent()
    object Retry : TransactionEvent()
    object Close : TransactionEvent()
}
