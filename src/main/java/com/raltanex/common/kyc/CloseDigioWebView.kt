/*
 * Carries the KycDigioPollResponse from a status poll as a single value.
 */
package com.raltanex.common.kyc

import com.raltanex.common.model.kyc.KycDigioPollResponse

data class CloseDigioWebView(
    val pollingResponse: KycDigioPollResponse,
)
