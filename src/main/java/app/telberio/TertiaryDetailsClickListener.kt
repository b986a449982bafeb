/*
 * A debounced tap handler with the same effect as PrimaryDetailsClickListener: title1Action's
 * primary CTA goes to the holder's listener.
 */
package app.telberio

import android.view.View
import app.common.view.DebouncedClickListener
import profile.widgets.TitleSubtitleLogoItem

internal class TertiaryDetailsClickListener(
    private val holder: ButtonCardViewHolder,
    private val data: TitleSubtitleLogoItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener?.triggerCta(data.title1Action?.primary)
    }
}
