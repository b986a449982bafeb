package payment.mandate.ui

import android.view.View
import feature.payment.ui.mandate.AutoPayBottomSheet

/** Old-flow primary button: only closes the sheet. */
class BottomSheetDismissListener(private val sheet: AutoPayBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
