/*
 * Renders the finished broker-connect data onto the activity. Because it is a function object, it
 * can be passed wherever a (BrokerConnectCompleteData) -> Unit callback is expected. It binds the
 * widget list and the CTA button through binders that also toggle their visibility, then tints the
 * status bar.
 */
package broker.connect.ui

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.ui.bindAndToggleVisibility
import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedActivity
import `in`.raltanex.R

class BrokerCompletedObserver(
    private val activity: BrokerCompletedActivity
) : (BrokerConnectCompleteData) -> Unit {

    override fun invoke(data: BrokerConnectCompleteData) {
        activity.binding.run {
            widgetsList.bindAndToggleVisibility(data.widgets, BrokerListBinder(activity))
            ctaButton.bindAndToggleVisibility(data.cta, CtaButtonBinder2(activity))

            activity.window.run {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                addFlags(Int.MIN_VALUE)
                // A null colour string takes the elvis branch; a non-null one goes to
                // parseColorOrDefault with white as its default, so both paths can end in white.
                statusBarColor = data.statusBarColor?.let {
                    parseColorOrDefault(
                        ContextCompat.getColor(activity, R.color.indcolors_ind_white),
                        it
                    )
                } ?: ContextCompat.getColor(
                    activity, R.color.indcolors_ind_white
                )
            }
        }
    }
}
