/*
 * Handles a debounced click (500L) on a saved option. When a cta is set, it is sent to the host's
 * ctaListener; otherwise the host's optionClickListener receives the row position.
 */
package delegates

import android.view.View
import com.raltanex.common.model.Cta
import app.common.view.DebouncedClickListener

class CtaClickListener(
    val cta: Cta?,
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (cta != null) {
            host.ctaListener(cta, true)
        } else if (host.getBindingAdapterPosition() >= 0) {
            host.optionClickListener(host.getBindingAdapterPosition())
        }
    }
}
