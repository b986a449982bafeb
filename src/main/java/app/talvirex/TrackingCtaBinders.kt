package app.talvirex

import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta

/** Puts the tracking sheet's refresh CTA label on its button (TrackingStatusBinder shows it only with a CTA). */
internal object BuyCoroutine : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.label
    }
}

/** Puts the tracking sheet's cancel CTA label on its button. */
internal object FdInvestActivity : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.label
    }
}
