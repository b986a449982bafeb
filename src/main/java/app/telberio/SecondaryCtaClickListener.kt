/*
 * A debounced tap handler that sends title3Action's primary CTA, or null when it is absent, to the
 * button card holder's listener.
 */
package app.telberio

import android.view.View
import app.common.view.DebouncedClickListener
import profile.widgets.TitleSubtitleLogoItem

internal class SecondaryCtaClickListener(
    private val holder: ButtonCardViewHolder,
    private val data: TitleSubtitleLogoItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener?.triggerCta(data.title3Action?.primary)
    }
}
