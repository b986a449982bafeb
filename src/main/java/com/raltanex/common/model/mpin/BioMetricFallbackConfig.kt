/*
 * Holds optional settings that Gson maps from snake_case JSON keys: error codes, dialog and prompt
 * texts, a retry count and a device-credential flag. Every field defaults to null, so callers must
 * handle absent values.
 */
package com.raltanex.common.model.mpin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BioMetricFallbackConfig(
    @SerializedName("white_listed_error_codes")
    val whiteListedErrorCodes: List<Int>? = null,
    @SerializedName("dialog_title")
    val dialogTitle: String? = null,
    @SerializedName("dialog_cta_title")
    val dialogCtaTitle: String? = null,
    @SerializedName("enroll_dialog_title")
    val enrollDialogTitle: String? = null,
    @SerializedName("biometric_prompt_title")
    val biometricPromptTitle: String? = null,
    @SerializedName("biometric_prompt_negative_cta_title")
    val biometricPromptNegativeCtaTitle: String? = null,
    @SerializedName("biometric_prompt_message")
    val biometricPromptMessage: String? = null,
    @SerializedName("non_recoverable_error_retries")
    val nonRecoverableErrorRetries: Int? = null,
    @SerializedName("device_credential_included")
    val deviceCredentialIncluded: Boolean? = null
)
