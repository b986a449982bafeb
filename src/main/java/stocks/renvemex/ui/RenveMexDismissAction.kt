/*
 * Starts sign-in through the activity's helper, created on first use by its lazy.
 */
package stocks.renvemex.ui

import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity

class RenveMexDismissAction(private val activity: InvestmentsRenveMexActivity) :
	() -> Unit {
	override fun invoke() {
		activity.helperLazy.value.launchSignIn()
	}
}
