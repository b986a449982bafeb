/*
 * Bundles a nullable referral card image, call to action, event name and string event properties.
 */
package com.raltanex.common.payments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

data class PaymentStatusShowGarbeTixImageData(

    val referralCard: ImageUrl?,
    val cta: Cta?,
    val eventName: String?,
    val eventProps: Map<String, String>?
)
