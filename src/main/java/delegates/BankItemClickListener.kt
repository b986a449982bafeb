/*
 * Forwards a debounced click (500L) on a saved bank row to the host's ctaListener, passing the
 * row's cta and true.
 */
package delegates

import android.view.View
import app.payment.widget.ActionDialogInfo
import app.common.view.DebouncedClickListener

class BankItemClickListener(
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
    val item: ActionDialogInfo.CvvInput,
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        host.ctaListener(item.cta, true)
    }
}
