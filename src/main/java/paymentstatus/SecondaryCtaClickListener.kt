/*
 * After a 500 ms debounce, passes the dialog's secondary CTA, possibly null, to the activity's
 * view model, then dismisses the dialog; handling happens before dismissal.
 */
package paymentstatus

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.ScrimDialog
import com.raltanex.common.model.ActionDialogData
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

internal class SecondaryCtaClickListener(
    private val activity: PaymentsStatusActivity,
    private val data: ActionDialogData,
    private val dialog: ScrimDialog
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.handleCta(data.cta?.secondary)
        dialog.dismiss()
    }
}
