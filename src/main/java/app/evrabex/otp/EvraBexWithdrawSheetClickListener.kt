/*
 * A debounced click listener that opens a withdraw bottom sheet filled with the primary CTA's
 * data. When that data is null, the click does nothing; otherwise a new sheet is shown on the
 * activity's support fragment manager, tagged with the sheet class's simple name.
 */
package app.evrabex.otp

import android.view.View
import app.bankcards.EvraBexWithdrawBottomSheet
import app.common.view.DebouncedClickListener
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.EvraBexCtaPrimary

class EvraBexWithdrawSheetClickListener(
    private val primaryCta: EvraBexCtaPrimary?,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        primaryCta?.data?.let {
            val newFragment = EvraBexWithdrawBottomSheet().apply {
                sheetData = it
            }
            newFragment.show(activity.supportFragmentManager, "${EvraBexWithdrawBottomSheet::class.java.simpleName}")
        }
    }
}
