package app.widget.state

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.UpiPayload

/**
 * No defaults: every field must be passed, even when null.
 */
data class UpiPayloadConfig(
    val upiPayload: UpiPayload?,
    val fallbackNavlink: String?,
    val actionResponse: CtaDetails?
) {
    // The names the widgets list fragment reads.
    val payload: UpiPayload? get() = upiPayload
    val packageName: String? get() = upiPayload?.packageName
    val ctaDetails: CtaDetails? get() = actionResponse

    companion object {
        /** The same three fields under the names the view model builds them with. */
        operator fun invoke(
            upiPaymentPayload: UpiPayload?,
            fallbackUrl: String?,
            clearScreen: CtaDetails?,
        ) = UpiPayloadConfig(upiPaymentPayload, fallbackUrl, clearScreen)
    }
}
