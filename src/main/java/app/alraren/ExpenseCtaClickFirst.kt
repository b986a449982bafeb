/*
 * Forwards a clicked CTA to the view's listener, and does nothing while viewListener is null.
 */
package app.alraren

import com.raltanex.common.model.Cta

class ExpenseCtaClickFirst(val alraRen: AlraRenView): (Cta) -> Unit {
    override fun invoke(cta: Cta) {
        alraRen.viewListener?.let {
            it.defaultTriggerCta(cta)
        }
    }
}
