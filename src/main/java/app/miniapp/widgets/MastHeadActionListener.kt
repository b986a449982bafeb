package app.miniapp.widgets

import com.raltanex.common.model.Cta

/**
 * Interface for listening clicks on ctas, links, header content, card collapse/expand toggle and refresh
 */
interface MastHeadActionListener {
    /**
     * Callback for secondary cta click.
     */
    fun onCtaClicked(cta: Cta?)

    /**
     * Callback for header content click.
     */
    fun onHeaderClicked()

    /**
     * Callback for linkable stocks.
     */
    fun onLinkClicked(ticker: String)

    /**
     * Reports the new collapse/expand state of the card. True means visible.
     */
    fun onToggleVisibility(isVisible: Boolean)

    /**
     * Callback to refresh mast head widget.
     */
    fun onRefresh()

    /**
     * Receives only a ticker, like onLinkClicked, but is a separate callback.
     */
    fun onStockClicked(ticker: String)

    /**
     * Callback for a cta that carries bottom sheet data, with the sheet's title. By default the cta
     * is handled like any other click.
     */
    fun showCtaDataBottomSheet(cta: Cta?, title: String?) = onCtaClicked(cta)
}
