/*
 * Handles a tap on a card: it logs the CTA's analytics event through the activity, then opens the
 * CTA's Android navlink if the request, navlink and android value are all present.
 */
package app.creditcard.transactionlist

import analytics.AnalyticsHelper
import com.raltanex.common.model.Cta
import creditcard.cta.CardClickCallback
import ui.creditcardTransactionlist.CreditCardTransactionListActivity

class CardClickHandler(
    private val activity: CreditCardTransactionListActivity
) : CardClickCallback {

    override fun onCardClick(cta: Cta) {
        AnalyticsHelper.trackContextEvent(
            activity,
            cta.eventName ?: "",
            cta.eventProps?.toList() ?: emptyList()
        )
        cta.request?.navlink?.android?.let {
            activity.openUrl(it, false)
        }
    }
}
