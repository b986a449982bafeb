/*
 * Debounced click listener that calls the card's onCardClicked callback only when isCardClickSet
 * is true and ignores the tap otherwise.
 */
package app.home.views

import android.view.View
import com.raltanex.common.customview.PrimeFeaturePaywallCardView
import app.common.view.DebouncedClickListener

class PaywallCardClickListener(private val cardView: PrimeFeaturePaywallCardView) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        if (cardView.isCardClickSet) {
            cardView.onCardClicked.invoke()
        }
    }
}
