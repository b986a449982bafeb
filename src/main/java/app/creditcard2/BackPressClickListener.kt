/*
 * Forwards taps to the hosting activity's back press through a DebouncedClickListener built with
 * 500L, and does nothing while the fragment has no activity.
 */
package app.creditcard2

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardPortfolio.CreditCardPortfolioFragment

class BackPressClickListener(
    private val fragment: CreditCardPortfolioFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
