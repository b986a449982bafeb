/*
 * Styles a secondary CTA as a rounded, outlined text button with a ripple and wires its click to a
 * debounced handler that forwards the dialog's secondary CTA.
 */
package paymentstatus

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.dialogs.ScrimDialog
import app.ui.DrawableFactory
import com.raltanex.common.model.ActionDialogData
import com.raltanex.common.model.Cta
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

class SecondaryCtaBinder(
    private val textColor: Int,
    private val activity: PaymentsStatusActivity,
    private val data: ActionDialogData,
    private val dialog: ScrimDialog
) : Lambda<Unit>(2), Function2<TextView, Cta, Unit> {
    override fun invoke(v: TextView, cta: Cta) {
        v.text = cta.title?.text
        // The textColor passed in is the fallback; DialogContentBinder supplies the blue resource
        // for it.
        v.setTextColor(
            parseColorOrDefault(
                textColor,
                cta.title?.color
            )
        )
        // 20 dp converted to pixels for this view's density, used as the corner radius.
        val radius = numberToDp(20, v.context)

        // Background and border both use the blue resource as their fallback color; the 1 dp
        // stroke width is truncated to whole pixels.
        v.background = DrawableFactory.createInsetLayer(
            backgroundColor = parseColorOrDefault(
                ContextCompat.getColor(
                    v.context,
                    `in`.raltanex.R.color.indcolors_ind_blue
                ),
                cta.bgColor
            ),
            cornerRadius = radius,
            strokeWidth = numberToDp(1, v.context).toInt(),
            strokeColor = parseColorOrDefault(
                ContextCompat.getColor(
                    v.context,
                    `in`.raltanex.R.color.indcolors_ind_blue
                ),
                cta.borderColor
            ),
            withRipple = true
        )

        v.setOnClickListener(SecondaryCtaClickListener(activity, data, dialog))
    }

}
