/*
 * Closes the reason detail dialog on a debounced click.
 */
package dorsabex

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.rebalancing.detail.ReasonDetailDialog

class DismissClickListener(val dialog: ReasonDetailDialog) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        dialog.dismiss()
    }

}
