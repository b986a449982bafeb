/*
 * Copies a DetailCard.AccountDetails onto the DetailCardView's account rows. For each of five
 * fields, the label and value go into the matching text views, and fields 1, 2, 3 and 5 also bind
 * a CTA button. Each CTA click is passed, together with its label, to the view's listener.
 */
package app.payments.widgets

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindCtaView
import app.widget2.DetailCard
import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView
import com.raltanex.common.model.applyToTextView

class DetailCardAccountBinder(val view: DetailCardView) :
    (ConstraintLayout, DetailCard.AccountDetails) -> Unit {
    override fun invoke(constraintLayout: ConstraintLayout, accDetails: DetailCard.AccountDetails) {
        // A null field passes null for its label, value and CTA through the safe calls; what the
        // views then show is left to applyToTextView and bindCtaView.
        with(view.binding) {
            accDetails.field1?.label.applyToTextView(field1Label)
            accDetails.field1?.value.applyToTextView(field1Value)
            field1Cta.bindCtaView(accDetails.field1?.cta) {
                // A null CTA label is sent as an empty string, and with no viewListener the click
                // is dropped.
                view.viewListener?.triggerCta(it, it.label.orEmpty())
            }
            accDetails.field2?.label.applyToTextView(field2Label)
            accDetails.field2?.value.applyToTextView(field2Value)
            field2Cta.bindCtaView(accDetails.field2?.cta) {
                view.viewListener?.triggerCta(it, it.label.orEmpty())
            }
            accDetails.field3?.label.applyToTextView(field3Label)
            accDetails.field3?.value.applyToTextView(field3Value)
            field3Cta.bindCtaView(accDetails.field3?.cta) {
                view.viewListener?.triggerCta(it, it.label.orEmpty())
            }
            accDetails.field4?.label.applyToTextView(field4Label)
            accDetails.field4?.value.applyToTextView(field4Value)
            accDetails.field5?.label.applyToTextView(field5Label)
            accDetails.field5?.value.applyToTextView(field5Value)
            field5Cta.bindCtaView(accDetails.field5?.cta) {
                view.viewListener?.triggerCta(it, it.label.orEmpty())
            }
        }
    }
}
