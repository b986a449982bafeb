package payment.mandate.ui

import android.view.View
import feature.payment.ui.mandate.AutoPayBottomSheet

/** New-flow secondary button: only closes the sheet. */
class BottomSheetCloseListener(private val sheet: AutoPayBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
