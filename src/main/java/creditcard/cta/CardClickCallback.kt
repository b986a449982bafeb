/*
 * Receives the Cta chosen when a card is tapped.
 */
package creditcard.cta

import com.raltanex.common.model.Cta

interface CardClickCallback {
    fun onCardClick(cta: Cta)
}
