/*
 * Click handler, built with a 500 ms debounce interval, for a call to action on the withdraw
 * screen. When the action's type is a balance bottom sheet and it carries data, the handler copies
 * that data into a withdrawable-balance sheet and shows the sheet on the activity's fragment
 * manager.
 */
package app.evrabex.otp

import android.view.View
import app.bottomsheet.WithdrawableBalanceBottomSheet
import com.raltanex.common.model.CtaBottomSheetData
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.EvraBexCtaPrimary
import app.common.view.DebouncedClickListener

class BalanceBottomSheetClickListener(
    private val cta: EvraBexCtaPrimary,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The type match ignores case, so "BalanceBottomSheet" also opens the sheet; any other
        // type, or null data, makes the click do nothing.
        if (cta.type.equals("balancebottomsheet", true)) {
            cta.data?.let { sheetData ->
                val balanceBottomSheet = WithdrawableBalanceBottomSheet()
                // The sheet takes the generic bottom-sheet model: the same title, subtitle,
                // separator colour and label-value rows.
                balanceBottomSheet.bottomSheetData = CtaBottomSheetData(
                    bottomSheetTitle = sheetData.bottomSheetTitle,
                    bottomSheetDescription = sheetData.bottomSheetSubtitle,
                    labelValueList = sheetData.labelValueList,
                    separatorColor = sheetData.separatorColor
                )
                // The sheet's simple class name serves as its fragment tag.
                balanceBottomSheet.show(activity.supportFragmentManager, WithdrawableBalanceBottomSheet::class.java.simpleName)
            }
        }
    }
}
