package renvemex.common

import com.raltanex.common.model.Cta

/**
 * The taps of the RenveMex (auto-track) page that its screen handles: back and close from the
 * header, add-stocks and "don't want auto-track" from the content.
 */
interface RenveMexActionListener {
    fun onBackClicked(source: String)
    fun onAddStocksClicked(cta: Cta)
    fun onDontWantAutoTrackClicked(cta: Cta)
    fun onCloseClicked(source: String)
}
