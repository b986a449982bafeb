/*
 * Debounced handler that sends the zero state's primary CTA to the holder's listener, skipping the
 * call when any link is null.
 */
package app.miniapp.holders

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.ZeroState

class ZeroStateFallbackClickListener(
    val state: ZeroState,
    val holder: ZeroStateViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        state.cta?.primary?.let { holder.listener?.onCtaClicked(it) }
    }
}
