package payment.mandate.ui

import android.view.View
import feature.payment.ui.mandate.AutoPayBottomSheet

/** Old-flow secondary button: closes the sheet and asks the host to confirm the order with the selected mandate. */
class AutoPayRejectClickListener(private val sheet: AutoPayBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.hostViewModel().viewState.value = AutoPayBottomSheetViewState(isConfirmMandateFlow = true)
        sheet.dismiss()
    }
}
