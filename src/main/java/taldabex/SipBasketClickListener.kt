/*
 * Keeps the basket data captured at bind time and, on a debounced click, hands it to the adapter's
 * superBasketData callback.
 */
package taldabex

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.sipbasket.SuperBasketCardsData

class SipBasketClickListener(private val adapter: DashboardAdapter,
                             private val superBasketData: SuperBasketCardsData) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        adapter.superBasketData.invoke(superBasketData)
    }

}
