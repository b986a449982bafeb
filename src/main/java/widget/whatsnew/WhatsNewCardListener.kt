/*
 * A callback that receives the Cta a what's-new card click resolves to.
 */
package widget.whatsnew

import com.raltanex.common.model.Cta

interface WhatsNewCardListener {
    fun onCtaClick(cta: Cta)
}
