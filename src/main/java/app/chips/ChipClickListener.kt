/*
 * On click, hands the chip's primary CTA, which may be null, to the holder's view listener, then
 * passes the chip to its toggle listener; an absent listener is skipped.
 */
package app.chips

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.customview.chipsview.ChipViewHolder
import com.raltanex.common.model.home.HomeChip

class ChipClickListener(
    private val chipsView: ChipViewHolder,
    private val chip: HomeChip,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        chipsView.viewListener?.triggerCta(chip.cta?.primary)
        chipsView.toggleListener?.onChipClick(chip)
    }
}
