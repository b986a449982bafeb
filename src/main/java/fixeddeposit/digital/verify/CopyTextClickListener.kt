/*
 * Copies the text shown in a two-text row's primary line to the clipboard when the row is tapped,
 * and shows a confirmation message.
 */
package fixeddeposit.digital.verify

import android.view.View
import app.common.format.copyToClipboard
import app.common.view.DebouncedClickListener
import app.ui.items.TwoTextRowBinding
import fixeddeposit.ui.digital.PaymentElementAdapter.PaymentElementViewHolder

class CopyTextClickListener(
    private val fragment: PaymentElementViewHolder,
    private val binding: TwoTextRowBinding
) : DebouncedClickListener(500L) {
    /**
     * Being a debounced listener with 500 ms, quick repeated taps yield a single copy; the text is
     * read at tap time, so it reflects the row's current binding.
     */
    override fun onDebouncedClick(v: View) {
        val rawCopyText = binding.primaryText.text.toString()
        val context = fragment.itemView.context
        context.copyToClipboard(
            rawCopyText,
            "Text copied!"
        )
    }
}
