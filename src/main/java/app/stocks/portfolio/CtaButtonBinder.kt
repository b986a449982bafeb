/*
 * Binds a Cta by copying its label into the fragment's labelView; the button passed in is left
 * untouched.
 */
package app.stocks.portfolio

import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta

class CtaButtonBinder(private val fragment: StocksWatchlistFragment) : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        fragment.binding.labelView.text = cta.label
    }
}
