/*
 * Forwards a tap on the header's right CTA to the holder's MastHeadListener, passing that CTA's
 * primary action.
 */
package portfolio.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.HeaderCta

class HeaderCtaClickListener(
    val cta: HeaderCta,
    val holder: HeaderCtaViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The !! calls rely on bind attaching this listener only when the primary label exists,
        // which requires data and rightCta to be present.
        val primary = cta.data!!.rightCta!!.primary
        holder.listener?.onCtaClicked(primary)
    }
}
