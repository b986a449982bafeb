/*
 * On a debounced click, passes the folio's first alert to the holder's folioAlertClicked callback;
 * a null or empty alert list does nothing.
 */
package mutualfunds.miniapp

import android.view.View
import feature.mutualfunds.models.funddetails.Folio
import app.common.view.DebouncedClickListener

class FolioAlertClickListener(
    private val holder: PortfolioFolioViewHolder,
    private val folio: Folio
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        folio.alert?.getOrNull(0)?.let { alert ->
            holder.folioAlertClicked(alert)
        }
    }
}
