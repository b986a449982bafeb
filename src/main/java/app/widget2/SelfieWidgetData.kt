/*
 * Selfie widget payload: data for the upload and uploaded states, the apiKey and the validation
 * rules.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class SelfieWidgetData(
    @SerializedName("uploadState") val uploadState: UploadStateData? = null,
    @SerializedName("uploadedState") val uploadedState: UploadedStateData? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    @SerializedName("validations") val validations: Validations2? = null
)
