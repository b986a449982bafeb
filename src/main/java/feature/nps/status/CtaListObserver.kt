/*
 * Renders the Cta list into the activity's llCta row: a null or empty list hides the row, and
 * otherwise the first two entries fill cta1 and cta2, with any further entries not shown. Each
 * shown button keeps its Cta in its view tag, where the Cta click listeners read it back.
 */
package feature.nps.status

import android.view.View
import feature.aif.model.other.Cta
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity

class CtaListObserver(private val activity: DorraVanStatusActivity) : (List<Cta>?) -> Unit {
    override fun invoke(ctas: List<Cta>?) {
        if (ctas.isNullOrEmpty()) {
            activity.binding.llCta.visibility = View.GONE
        } else {
            activity.binding.llCta.visibility = View.VISIBLE
            if (ctas.isNotEmpty()) {
                val firstCta = ctas.getOrNull(0)
                if (firstCta != null) {
                    activity.binding.cta1.text = firstCta.label
                    activity.binding.cta1.visibility = View.VISIBLE
                    activity.binding.cta1.tag = firstCta
                } else {
                    activity.binding.cta1.visibility = View.GONE
                }

                // With a single Cta, getOrNull(1) returns null and cta2 is hidden.
                val secondCta = ctas.getOrNull(1)
                if (secondCta != null) {
                    activity.binding.cta2.text = secondCta.label
                    activity.binding.cta2.visibility = View.VISIBLE
                    activity.binding.cta2.tag = secondCta
                } else {
                    activity.binding.cta2.visibility = View.GONE
                }
            }
        }
    }
}
