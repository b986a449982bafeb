/*
 * Binds a primary CTA onto a material button: copies its title text, color, font and background
 * into a text style with white as the default color, then attaches a debounced click handler.
 */
package paymentstatus

import app.dialogs.ScrimDialog
import app.ui.setTextFromCommonWithDefaults
import com.google.android.material.button.MaterialButton
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.ActionDialogData
import com.raltanex.common.model.Cta
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

internal class PrimaryCtaBinder(
    private val activity: PaymentsStatusActivity,
    private val data: ActionDialogData,
    private val dialog: ScrimDialog
) : Lambda<Unit>(2), Function2<MaterialButton, Cta, Unit> {
    override fun invoke(v: MaterialButton, cta: Cta) {
        v.setTextFromCommonWithDefaults(
            TextCommon(
                text = cta.title?.text,
                color = cta.title?.color,
                font = cta.title?.font,
                bgColor = cta.title?.bgColor
            ),
            defaultColor = `in`.raltanex.R.color.indcolors_ind_white
        )
        // The handler reads the primary CTA from the dialog data given at construction, not from
        // the cta argument bound here.
        v.setOnClickListener(PrimaryCtaClickListener(activity, data, dialog))
    }
}
