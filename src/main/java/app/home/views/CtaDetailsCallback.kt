/*
 * Functional interface notified with the CtaDetails of a clicked CTA.
 */
package app.home.views

import com.raltanex.common.model.CtaDetails

fun interface CtaDetailsCallback {

    fun onCtaClicked(cta: CtaDetails)

}
