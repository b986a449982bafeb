/*
 * Debounced click listener for the paywall card that accepts taps but runs no action for them.
 */
package app.home.views

import android.view.View
import com.raltanex.common.customview.PrimeFeaturePaywallCardView
import app.common.view.DebouncedClickListener

class PaywallCardClickNoOpListener(private val cardView: PrimeFeaturePaywallCardView) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Intentionally does nothing
    }
}
