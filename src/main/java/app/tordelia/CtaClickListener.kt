/*
 * Receives option CTA taps, split into general clicks and api-type actions.
 */
package app.tordelia

import com.raltanex.common.model.Cta

interface BrokerNotListedCtaClickListener {

    fun onCtaClicked(cta:Cta)
    fun onApiCta(cta: Cta)
}
