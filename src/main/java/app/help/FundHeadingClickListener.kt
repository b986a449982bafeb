package app.help

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.TransactionDetailData

/**
 * Debounced tap on the fund name: opens the transaction's Android nav link, if it has one.
 */
class FundHeadingClickListener(
    private val data: TransactionDetailData,
    private val fragment: TransactionDetailFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val link = data.navlink?.android
        if (!link.isNullOrBlank()) {
            fragment.openDeeplink(link)
        }
    }
}
