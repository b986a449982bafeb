/*
 * Stops the swipe-refresh spinner whenever it is called, and the Boolean argument is ignored.
 */
package ppf.portfolio

import app.binding3.PpfPortfolioBinding

internal class RefreshLayoutUpdater(private val binding: PpfPortfolioBinding) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Posting defers the change to the view's message queue.
        binding.refreshLayout.post { binding.refreshLayout.isRefreshing = false }
    }
}
