/*
 * Stateless singleton that only sets the button text to the call-to-action label, leaving colors
 * and clicks untouched.
 */
package broker.connect.ui

import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta

object CtaButtonTextBinder : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.label
    }
}
