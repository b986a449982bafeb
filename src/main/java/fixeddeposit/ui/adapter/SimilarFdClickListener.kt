package fixeddeposit.ui.adapter

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.models.SimilarFdRates

/**
 * Opens the tapped similar deposit: its link and name go to the holder's callback.
 */
internal class SimilarFdClickListener(val item: SimilarFdRates, val holder: SimilarFdRatesViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.similarFdClicked(item.navLink, item.displayName)
    }
}
