/*
 * Fills an action dialog card from ActionDialogData by setting the title, binding the primary call
 * to action through CtaButtonBinder3 and styling the secondary one inline. Both buttons share one
 * brand color as their color default. The secondary button's click goes through CtaClickListener
 * to the activity's view model.
 */
package broker.connect.ui

import androidx.cardview.widget.CardView
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.bindTextWithDefaults
import app.ui.binding.ActionDialogBinding
import app.common.format.dpToPx
import app.ui.setContent
import com.raltanex.common.model.ActionDialogData
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import `in`.raltanex.R

/**
 * Implementing the function type lets an instance be passed wherever a (CardView,
 * ActionDialogData) binder is expected.
 */
class ActionDialogBinder(
    private val binding: ActionDialogBinding,
    private val activity: BrokerConnectActivity,
    private val handler: ActionDialogModel
) : (CardView, ActionDialogData) -> Unit {

    override fun invoke(view: CardView, data: ActionDialogData) {

        binding.title.bindTextWithDefaults(data.title)

        // Resolved once per bind and passed as the default to parseColorOrDefault for both
        // buttons.
        val brandColor = activity.getColorCompat(R.color.indcolors_ind_blue)

        binding.primaryButton.setContent(
            item = data.cta?.primary,
            binder = CtaButtonBinder3(brandColor, handler, activity)
        )

        binding.secondaryButton.setContent(
            item = data.cta?.secondary
        ) { cta ->
            text = cta.label
            setTextColor(
                parseColorOrDefault(brandColor, cta.txtColor)
            )
            // dpToPx(40) is the corner radius (a Float), dpToPx(1) the stroke width (an Int).
            background = DrawableFactory.createInsetLayer(
                0, context.dpToPx(40).toFloat(), 0, context.dpToPx(1),
                parseColorOrDefault(brandColor, cta.bgColor), false, false
            )
            // The qualified this picks the binder's handler rather than any member of the button
            // receiver.
            setOnClickListener(CtaClickListener(activity, this@ActionDialogBinder.handler))
        }
    }
}
