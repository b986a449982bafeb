/*
 * Turns a footer CTA click into opening the fragment's deeplink, taken from the footer data's left
 * primary CTA route rather than from the clicked CTA.
 */
package app.stocks.foreignorder

import com.raltanex.common.model.Cta
import feature.stocks.models.response.OrderForeignStocksWelneZoData

/**
     * Handles footer button clicks
     */
    class FooterDeeplinkAction(
        private val footerData: OrderForeignStocksWelneZoData?,
        private val fragment: OrderForeignStocksFragment
    ) : (Cta) -> Unit {
        override fun invoke(cta: Cta) {
            // If any link in this chain is null, nothing opens.
            footerData?.leftCta?.primary?.request?.navlink?.android?.let { androidRoute ->
                fragment.openDeeplink(androidRoute)
            }
        }
    }
