/*
 * Callbacks for an info icon tap, a CTA tap and a stock tap.
 */
package app.miniapp.widgets

import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.model.InfoIconData

interface InfoIconListener {
    fun showInfoIcon(infoIconData: InfoIconData)
    fun onCtaClicked(cta: Cta?)
    fun onStockClicked(ticker: String)
}
