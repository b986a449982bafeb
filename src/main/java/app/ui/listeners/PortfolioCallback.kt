/*
 * Callback for three user actions: selecting a portfolio at a position, selecting Gmail data, and
 * asking for a refresh.
 */
package app.ui.listeners

import com.raltanex.common.model.GmailData
import com.raltanex.common.model.PortfolioDetail

interface PortfolioCallback {
    fun onPortfolioSelected(position: Int, portfolio: PortfolioDetail)
    fun onEmailSelected(gmailData: GmailData)
    fun onRefresh()
}
