/*
 * Receives the details of a clicked call-to-action.
 */
package profile.widgets2

import com.raltanex.common.model.CtaDetails

interface CtaDetailsListener {
    fun onCtaClicked(ctaDetails: CtaDetails)
}
