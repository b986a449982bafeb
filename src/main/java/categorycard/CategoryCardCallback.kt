/*
 * Receives the CTA of a card the user tapped.
 */
package categorycard

import com.raltanex.common.model.CtaDetails

interface CategoryCardCallback {
    fun onCtaClicked(cta: CtaDetails)
}
