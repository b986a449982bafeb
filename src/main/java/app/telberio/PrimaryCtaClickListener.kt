/*
 * A debounced tap handler that triggers button1's primary CTA through the holder's listener; a
 * null button1 yields a null CTA.
 */
package app.telberio

import android.view.View
import app.common.view.DebouncedClickListener
import profile.widgets.TitleSubtitleLogoItem

internal class PrimaryCtaClickListener(
    private val holder: ButtonCardViewHolder,
    private val data: TitleSubtitleLogoItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener?.triggerCta(data.button1?.primary)
    }
}
