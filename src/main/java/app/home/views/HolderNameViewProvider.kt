/*
 * A zero-argument function that returns the holder-name view from the given CreditCardView's
 * binding, calling getBindingFrom on every invoke.
 */
package app.home.views

import com.raltanex.common.customview.CreditCardView
import kotlin.jvm.internal.Lambda

class HolderNameViewProvider(
    private val view: CreditCardView
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = CreditCardView.getBindingFrom(view).cardHolderNameTv
}
