/*
 * Debounced click handler that sends a back press to the tax documents fragment's activity.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

internal class BackClickListener2(
    val fragment: TaxDocumentsFragment
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.requireActivity().onBackPressed()
    }
}
