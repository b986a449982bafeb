package payment.mandate.ui

import android.view.View
import feature.payment.ui.mandate.AutoPayBottomSheet

/** New-flow primary button: closes the sheet and asks the host to set up a new auto-pay. */
class AutoPayConfirmClickListener(private val sheet: AutoPayBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.hostViewModel().viewState.value = AutoPayBottomSheetViewState(isNewAutoPayFlow = true)
        sheet.dismiss()
    }
}
