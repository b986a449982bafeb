/*
 * Single-method callback invoked with a removed card's position and its CTA details.
 */
package app.actionmodel

import com.raltanex.common.model.CtaDetails

fun interface CardRemovalCallback {
    fun onCardRemoved(position: Int, cta: CtaDetails?)
}
