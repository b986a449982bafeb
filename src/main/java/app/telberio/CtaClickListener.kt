/*
 * Forwards a tap to the holder's listener with the stored CTA and text, if a listener is set.
 */
package app.telberio

import android.view.View
import com.raltanex.common.model.Cta

internal class CtaClickListener(
    private val holder: CtaViewHolder,
    private val cta: Cta,
    private val text: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.triggerCta(cta, text)
    }
}
