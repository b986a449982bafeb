/*
 * Declares the callback that receives the primary CTA of a tapped credit card banner.
 */
package app.creditcard2

import com.raltanex.common.model.Cta

interface CardClickCallback {

    fun onCardClick(cta: Cta)
}
