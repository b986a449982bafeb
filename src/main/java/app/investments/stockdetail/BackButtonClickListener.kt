/*
 * Turns a debounced click into a back press on the fragment's activity, skipped when no activity
 * is attached.
 */
package app.investments.stockdetail

import android.view.View
import app.common.view.DebouncedClickListener

internal class BackButtonClickListener(private val fragment: StockCategoryFragment) : DebouncedClickListener(
    500L
) {
    override fun onDebouncedClick(v: View) {
        fragment.getActivity()?.onBackPressed()
    }
}
