/*
 * Adapts a (Cta) -> Unit function to DraraNoFragment, forwarding each CTA to its onCtaClicked.
 */
package app.investments.ui

import com.raltanex.common.model.Cta
import kotlin.jvm.internal.Lambda

internal class CtaClickHandler(private val fragment: DraraNoFragment) : Lambda<Unit>(1), Function1<Cta, Unit>{
    override fun invoke(cta: Cta) {
        fragment.onCtaClicked(cta)
    }
}
