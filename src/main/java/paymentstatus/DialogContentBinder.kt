/*
 * Fills an action dialog's content by setting its title and binding the primary and secondary
 * buttons to binders that install debounced clicks, which forward a CTA to the activity's view
 * model and dismiss the dialog.
 */
package paymentstatus

import android.widget.LinearLayout
import app.common.format.getColorCompat
import app.dialogs.ScrimDialog
import app.ui.bindAndToggleVisibility
import dialogbinding.DialogActionBinding
import com.raltanex.common.model.ActionDialogData
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

internal class DialogContentBinder(
    private val viewBinding: DialogActionBinding,
    private val activity: PaymentsStatusActivity,
    private val data: ActionDialogData,
    private val dialog: ScrimDialog
) : Lambda<Unit>(2), Function2<LinearLayout, ActionDialogData, Unit> {
    /**
     * The layout argument is unused; title and button CTAs come from the invoked data, while both
     * binders receive the constructor's data for click handling.
     */
    override fun invoke(v: LinearLayout, data: ActionDialogData) {
        data.text.applyToTextView(viewBinding.title)

        // Resolved once here and passed to the secondary binder as its fallback text color.
        val textBlue = this.activity.getColorCompat(
            `in`.raltanex.R.color.indcolors_ind_blue
        )

        viewBinding.primaryButton.bindAndToggleVisibility(
            data = data.cta?.primary,
            bindAction = PrimaryCtaBinder(activity, this.data, dialog)
        )

        viewBinding.secondaryButton.bindAndToggleVisibility(
            data = data.cta?.secondary,
            bindAction = SecondaryCtaBinder(textBlue, activity, this.data, dialog)
        )
    }
}
