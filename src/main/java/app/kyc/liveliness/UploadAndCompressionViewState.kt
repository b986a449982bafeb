/*
 * Upload and init status for a view; every field is nullable and null by default.
 */
package app.kyc.liveliness

data class UploadAndCompressionViewState(
    val uploadStarted: Boolean? = null,
    val uploadSuccess: Boolean? = null,
    val uploadDuration: Long? = null,
    val uploadFailed: String? = null,
    val initSuccess: Boolean? = null,
    val isTimeOut: Boolean? = null
)
