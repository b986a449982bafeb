/*
 * Receives a Cta when a call-to-action is tapped.
 */
package creditcard.cta

import com.raltanex.common.model.Cta

interface CtaClickCallback {
    fun onCtaClick(cta: Cta)
}
