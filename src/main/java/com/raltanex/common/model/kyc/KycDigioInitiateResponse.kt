/*
 * Wraps the nullable KycDigioInitiateData returned under data.
 */
package com.raltanex.common.model.kyc

data class KycDigioInitiateResponse(
    val data: KycDigioInitiateData?
)
