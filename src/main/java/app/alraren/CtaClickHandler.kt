/*
 * Passes a clicked CTA to the host's handler; the id is ignored.
 */
package app.alraren

import com.raltanex.common.model.Cta

    class CtaClickHandler(val host: AlraRenView) : Function2<String, Cta?, Unit> {
        override fun invoke(id: String, cta: Cta?) {
            host.handleCta(cta, null)
        }
    }
