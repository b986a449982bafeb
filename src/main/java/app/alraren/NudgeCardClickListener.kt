/*
 * On a debounced click, passes the card's primary and secondary CTAs to the host's view listener.
 * Nothing happens when that listener is null.
 */
package app.alraren

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.home.NudgeCardData

class NudgeCardClickListener(
    val host: AlraRenView,
    val cardData: NudgeCardData
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        host.viewListener?.let {
            it.defaultTriggerCta(cardData.cta?.primary, secondaryCta = cardData.cta?.secondary)
        }
    }
}
