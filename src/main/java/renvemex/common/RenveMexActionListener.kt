package renvemex.common

import com.raltanex.common.model.Cta
import listener.WidgetViewListener

/**
 * The taps of the RenveMex (auto-track) page that its screen handles: back and close from the
 * header (its left and right icons), add-stocks and "don't want auto-track" from the content (its
 * primary and secondary buttons).
 */
interface RenveMexActionListener : WidgetViewListener {
    fun onBackClicked(source: String)
    fun onAddStocksClicked(cta: Cta)
    fun onDontWantAutoTrackClicked(cta: Cta)
    fun onCloseClicked(source: String)

    override fun onCtaLeftClick(source: String) = onBackClicked(source)
    override fun onCtaRightClick(source: String) = onCloseClicked(source)
    override fun onPrimaryClick(cta: Cta) = onAddStocksClicked(cta)
    override fun onSecondaryClick(cta: Cta) = onDontWantAutoTrackClicked(cta)
}
