/*
 * Forwards a tap to the button card holder's listener with the details' primary CTA and the stored
 * text.
 */
package app.telberio

import android.view.View
import com.raltanex.common.model.CtaDetails

internal class DetailsClickListener(
    private val holder: ButtonCardViewHolder,
    private val details: CtaDetails,
    private val text: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.triggerCta(details.primary, text)
    }
}
