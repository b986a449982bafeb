package app.miniapp.widgets

import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.model.InfoIconData

/**
 * Unlike the other methods, isSectionExpanded returns current state instead of reporting an event.
 */
interface MastHeadListener {
    /**
     * Callback for when CTA is clicked
     */
    fun onCtaClicked(cta: Cta?)

    /**
     * Callback for when refresh is clicked
     */
    fun onRefresh()

    /**
     * Callback for when info icon is clicked
     */
    fun showInfoIcon(infoIconData: InfoIconData)

    /**
     * Callback for when header is clicked
     */
    fun onHeaderClicked()

    /**
     * Callback to get collapse/expand state of section
     * true is expanded, false is collapsed
     */
    fun isSectionExpanded(): Boolean
}
