package feature.bankaccounts.data.model

import com.google.gson.annotations.SerializedName

/**
 * If the JSON omits error_code, errorCode is null, which counts as success.
 */
data class RequestFamilyPermissionResponse(
    @SerializedName("error_code")
    val errorCode: Int?,
    val message: String?,
    val title: String?
) {
    // Only error code 1 marks a failed request
    val isSuccess: Boolean
        get() = errorCode == null || errorCode != 1
}
