/*
 * Handles taps on the stock detail header's primary CTA, debounced at 500. It reads the current
 * page state from the fragment's view model and takes the primary CTA of the first left header
 * entry. It sends that CTA's tracking events to analytics, then hands the view model a CtaAction
 * built from it.
 */
package app.stockorder

import android.view.View
import analytics.AnalyticsHelper
import app.action.CtaAction
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta
import feature.stocks.models.response.IndStocksDetailHeaderCardData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class PrimaryCtaClickListener(
    val owner: StockDetailFragment
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        val vm = owner.vm
        // A missing page state, header, left entry or primary CTA ends the click silently.
        val pageData = vm.pageState.value ?: return
        val header: IndStocksDetailHeaderCardData = pageData.header ?: return
        
        header.left
            ?.firstOrNull()
            ?.primary
            ?.let { primaryCta: Cta ->
                primaryCta.onValidTrackingEvents { trackingEvents ->
                    AnalyticsHelper.trackOwnerEvent(
                        owner = vm,
                        event = trackingEvents.event,
                        props = trackingEvents.props
                    )
                }
                val action = CtaAction.create(
                    cta = primaryCta,
                    finish = false
                )
                vm.handleUiEvent(action)
            }
    }
}
