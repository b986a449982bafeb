/*
 * Passes story-icon CTA callbacks to the holder's onClick with an empty category id and the
 * details' primary CTA.
 */
package galvotro

import app.home.views.CtaDetailsCallback
import com.raltanex.common.model.CtaDetails

class DetailsClickListener(private val holder: CreditCardCategoryViewHolder) : CtaDetailsCallback {

    override fun onCtaClicked(details: CtaDetails) {
        holder.onClick("", details.primary)
    }

}
