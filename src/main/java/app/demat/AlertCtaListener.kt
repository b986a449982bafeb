/*
 * Receives the tapped row's id together with that row's call-to-action.
 */
package app.demat

import com.raltanex.common.actioncards.Cta

interface AlertCtaListener {
    fun onCtaClick(id: Int, cta: Cta)
}
