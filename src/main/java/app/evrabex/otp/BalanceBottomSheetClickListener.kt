package app.evrabex.otp

import android.view.View
import app.bottomsheet.WithdrawableBalanceBottomSheet
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaBottomSheetData
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.view.DebouncedClickListener

class BalanceBottomSheetClickListener(
    private val cta: Cta,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The type match ignores case. Any other type, or missing data, makes the tap do nothing.
        if (cta.type.equals("balancebottomsheet", false)) {
            cta.data?.let { ctaBottomSheetData: CtaBottomSheetData ->
                val balanceBottomSheet = WithdrawableBalanceBottomSheet()
                balanceBottomSheet.bottomSheetData = ctaBottomSheetData
                // The class simple name serves as the fragment tag.
                balanceBottomSheet.show(activity.supportFragmentManager, WithdrawableBalanceBottomSheet::class.java.simpleName)
            }
        }
    }
}
