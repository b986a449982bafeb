/*
 * Opens the enter-amount bottom sheet over the mark-paid activity, putting the given sheet data
 * and the activity's statement id into the sheet's arguments.
 */
package feature.creditcard.markpaid

import android.os.Bundle
import feature.creditcard.models.EnterAmountBottomSheetData
import ui.markccpaid.MarkCCPaidBottomSheetActivity

class AmountSheetLauncher(val activity: MarkCCPaidBottomSheetActivity) :
    Function1<EnterAmountBottomSheetData, Unit> {
    override fun invoke(sheetData: EnterAmountBottomSheetData) {
        // When the activity has no statement id, the sheet is not shown and the data is dropped.
        activity.statementId?.let {
            EnterAmountBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("data", sheetData)
                    putLong("statementId", it.toLong())
                }
            }.show(activity.supportFragmentManager, EnterAmountBottomSheet::class.java.simpleName)
        }
    }
}
