/*
 * Debounced handler for the primary CTA button: passes state.cta.primary to the holder's listener,
 * or does nothing when any link is null.
 */
package app.miniapp.holders

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.ZeroState

class ZeroStatePrimaryCtaListener(
    val state: ZeroState,
    val holder: ZeroStateViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        state.cta?.primary?.let { holder.listener?.onCtaClicked(it) }
    }
}
