/*
 * Handles a secondary card tap. It logs the Cta's analytics event on the activity, with a missing
 * name or missing properties replaced by empty values. It then opens the Android navlink, and only
 * if every link in that chain is non-null.
 */
package creditcard.cta

import com.raltanex.common.model.Cta
import analytics.AnalyticsHelper
import ui.creditcardDetail.CreditCardDetailActivity

class CardClickHandler(private val activity: CreditCardDetailActivity) : SecondaryCardClickCallback {

    override fun onCardClick(cta: Cta) {
        val eventName = cta.eventName.orEmpty()
        val ctaProperties = cta.eventProps?.toList().orEmpty()
        activity.apply {
            AnalyticsHelper.trackContextEvent(this, eventName, ctaProperties)
            cta.request?.navlink?.android?.let { openUrl(it, false) }
        }
    }
}
