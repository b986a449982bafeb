/*
 * A debounced share tap, with a 1000 ms argument. A non-blank input starts BuyCoroutine with that
 * input and lastQuery once the fragment is started. Otherwise shareContent receives null and
 * lastQuery.
 */
package rewards.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener

class ShareClickListener(
    private val presenter: ClaimedCardDetailFragment,
    private val input: String
) : DebouncedClickListener(1000) {

    override fun onDebouncedClick(v: View) {
        val defaultQuery = presenter.lastQuery
        // Input made only of whitespace, such as "  ", takes the else branch.
        if (input.isNotEmpty() && input.trim().isNotEmpty()) {
            presenter.lifecycleScope.launchWhenStarted(BuyCoroutine(presenter, input, defaultQuery))
        } else {
            presenter.shareContent(null, defaultQuery)
        }
    }
}
