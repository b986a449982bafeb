/*
 * Positive-button action of the cancel-SIP confirmation dialog. It shows the loader, wraps the
 * loaded SIP into a single-investment cancel request and sends it on the view model's coroutine
 * scope.
 */
package feature.payment.ui.transactions.sip

import transaction.cancelSip
import app.coroutines.ViewModelScopes
import feature.payment.model.transactions.CancelSip
import feature.payment.model.transactions.Investment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class CancelSipAction(val activity: SipDetailsActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.run {
            showLoading()
            // Reads the lateinit sip, which the activity's cancel click guards with isInitialized.
            // sipId comes from getSipRegNo, so a missing or non-numeric id is sent as "-1".
            val investment = listOf(
                Investment(
                    folioId = sip.folioNo,
                    orderType = "2",
                    schemeCode = sip.schemeCode,
                    txnType = "R",
                    sipId = getSipRegNo().toString(),
                    amount = sip.amount.toString(),
                )
            )
            val cancelSip = CancelSip(basketType = "1", consent = 1, investments = investment)
            val v = viewModel
            // The launch returns at once, so invoke ends before the request does and the loader
            // stays visible.
            ViewModelScopes.scopeOf(v).launch {
                v.cancelSip(cancelSip)
            }
            Unit
        }
    }
}
