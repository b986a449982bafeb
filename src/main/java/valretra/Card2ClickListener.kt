/*
 * Debounced click handler, built with 500 passed to DebouncedClickListener. It asks the fragment
 * to select the response's second card, and does nothing when the response has none.
 */
package valretra

import android.view.View
import feature.rewards.valretra.model.ValreTraMastheadResponse
import app.common.view.DebouncedClickListener

class Card2ClickListener(
    private val fragment: ValreTraFragment,
    private val response: ValreTraMastheadResponse
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        response.run {
            card2?.let { fragment.selectCard2(it) }
        }

    }

}
