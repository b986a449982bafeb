/*
 * Forwards a tap on the completed header's right action to the holder's listener.
 */
package app.miniapp.holders

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.TransactionCompletedHeader

class CompletedHeaderClickListener(
    val model: TransactionCompletedHeader,
    val holder: CompletedHeaderViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Attached only when rightCta.primary.label exists, so data and rightCta are non-null
        // here.
        val cta = model.data!!.rightCta!!.primary
        holder.listener?.onCtaClicked(cta)
    }
}
