/*
 * Row types for a sectioned list: an email header, a portfolio section and a footer, each carrying
 * a fixed kind number of 0, 1 or 2.
 */
package app.ui.listeners

import com.raltanex.common.model.GmailData
import com.raltanex.common.model.PortfolioDetail

sealed class SectionItem(val kind: Int) {

    data class EmailHeader(
        val gmailData: GmailData
    ) : SectionItem(0)

    data class PortfolioSection(
        val portfolioData: PortfolioDetail
    ) : SectionItem(1)

    data class FooterSection(val x: String = "footer") : SectionItem(2)
}
