/*
 * Immutable holder of four optional values, each null unless set.
 */
package com.raltanex.common.model

data class OtpStatusState(
    val navigateToNav: String? = null,
    val dismissDialog: Boolean? = null,
    val otpSentDesc: String? = null,
    val otpResent: Boolean? = null
)
