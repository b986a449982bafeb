package com.raltanex.common.model.mpin

import androidx.annotation.Keep
import rg.b_2

@Keep
data class BioMetricFallbackConfig(
    @b_2("white_listed_error_codes")
    val whiteListedErrorCodes: List<Int>? = null,
    @b_2("dialog_title")
    val dialogTitle: String? = null,
    @b_2("dialog_cta_title")
    val dialogCtaTitle: String? = null,
    @b_2("enroll_dialog_title")
    val enrollDialogTitle: String? = null,
    @b_2("biometric_prompt_title")
    val biometricPromptTitle: String? = null,
    @b_2("biometric_prompt_negative_cta_title")
    val biometricPromptNegativeCtaTitle: String? = null,
    @b_2("biometric_prompt_message")
    val biometricPromptMessage: String? = null,
    @b_2("non_recoverable_error_retries")
    val nonRecoverableErrorRetries: Int? = null,
    @b_2("device_credential_included")
    val deviceCredentialIncluded: Boolean? = null
)
