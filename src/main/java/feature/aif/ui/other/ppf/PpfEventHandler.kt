/*
 * Turns the view model's transaction events into screen actions: loader changes, error alerts,
 * bottom sheets and activity launches. Each sheet uses its class's simple name as its fragment
 * tag, and any copy already shown is dismissed before a new one is shown. Taps inside the sheets
 * flow back through actions bound to the view model or the activity. Events not matched here are
 * ignored.
 */
package feature.aif.ui.other.ppf

import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import android.content.Intent
import app.sheets.PpfTransactionSheet
import app.sheets.TransactionDetailsSheet
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity
import ppf.portfolio.AddDepositTransactionAction
import ppf.portfolio.AddInterestTransactionAction
import ppf.portfolio.AddTxnSheetCloseAction
import ppf.portfolio.AddWithdrawalTransactionAction
import transaction2.TransactionEvent

internal class PpfEventHandler(
    private val activity: PpfPortfolioActivity
) : (TransactionEvent) -> Unit {

    override fun invoke(event: TransactionEvent) {
        when (event) {
            is TransactionEvent.Refresh -> activity.onLoadFinished()
            is TransactionEvent.Retry -> activity.showProgress()
            is TransactionEvent.ShowError -> activity.showSimpleErrorAlert(event.error)

            is TransactionEvent.OpenAddTransactionBottomSheet -> {
                // event.inv carries the title onAddClicked took from getAssetTitle, so for type
                // "ppf" with no display name this reads "Add Ppf transaction".
                val title = "Add ${event.inv} transaction"
                // Only one add-transaction sheet may be shown at a time
                val fragment = activity.supportFragmentManager.findFragmentByTag(PpfTransactionSheet::class.java.simpleName)
                if (fragment != null) {
                    (fragment as PpfTransactionSheet).dismiss()
                }
                val onDepositClick = AddDepositTransactionAction(activity.viewModel)
                val onWithdrawalClick = AddWithdrawalTransactionAction(activity.viewModel)
                val onInterestClick = AddInterestTransactionAction(activity.viewModel)
                val onCloseClick = AddTxnSheetCloseAction(activity)
                val sheet = PpfTransactionSheet()
                sheet.title = title
                sheet.onDepositClicked = onDepositClick
                sheet.onWithdrawClicked = onWithdrawalClick
                sheet.onInterestClicked = onInterestClick
                sheet.onCloseClicked = onCloseClick
                sheet.show(activity.supportFragmentManager, PpfTransactionSheet::class.java.simpleName)
            }
            is TransactionEvent.OpenTransactionDetails -> {
                val transaction = event.transaction
                // Recurring transactions open their own screen instead of the details sheet, with
                // the asset type and transaction id passed as extras under these keys.
                if (transaction.isRecurring) {
                    val assetType = activity.viewModel.type
                    val id = transaction.data.id ?: ""
                    val intent = Intent(activity, RecurringTransactionActivity::class.java)
                    intent.putExtra("key_asset_identifier", assetType)
                    intent.putExtra("key_recurring_transaction_id", id)
                    // Started for a result, so the outcome comes back to the activity under this
                    // request code.
                    activity.startActivityForResult(intent, 1302)
                } else {
                    // Only one details sheet may be shown at a time
                    val fragment = activity.supportFragmentManager.findFragmentByTag(TransactionDetailsSheet::class.java.simpleName)
                    if (fragment != null) {
                        (fragment as TransactionDetailsSheet).dismiss()
                    }
                    // The delete action holds this transaction, so the sheet's delete tap reaches
                    // onDeleteTransactionClicked with it.
                    val onDeleteClick = DeleteTransactionAction(transaction, activity)
                    val sheet = TransactionDetailsSheet()
                    sheet.transaction = transaction
                    sheet.onDeleteClicked = onDeleteClick
                    sheet.show(activity.supportFragmentManager, TransactionDetailsSheet::class.java.simpleName)
                }
            }
            is TransactionEvent.OpenDeepLink -> {
                // The link is opened for a result under its own request code.
                activity.startViewActivityForResult(11, event.navLink)
            }
            else -> {}
        }
    }
}
