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
)
