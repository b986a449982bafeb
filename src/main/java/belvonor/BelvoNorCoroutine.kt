/*
 * Wraps a mandate upload as a suspend function on a CoroutineScope, whose invoke only delegates to
 * upload. upload shows progress, builds four multipart parts from the file and the activity's
 * mandate and bank ids, and sends them through RemoteSource.safeApiCall. Each of the three Result
 * variants is handled. Success tracks an event, toasts, sets RESULT_OK and finishes the activity.
 * Error and SuccessWithNoContent hide progress and show an alert.
 */
package belvonor

import android.app.Activity
import app.common.format.showToastOnUi
import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.mandate.physical.BelvoNorActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Uploads the compressed mandate image as a multipart form and closes the screen on success.
class BelvoNorCoroutine(
    private val activity: BelvoNorActivity,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    /** The form the upload click launches: the continuation slot is unused. */
    constructor(activity: BelvoNorActivity, file: File, continuation: Continuation<*>?) : this(activity, file)

    override suspend fun invoke(scope: CoroutineScope) {
        upload()
    }

    suspend fun upload() {
        activity.showProgress()
        val repository = activity.repository

        val fileRequestBody = file.asRequestBody("image/jpeg".toMediaType())
        // ".jpeg" is appended to the full file name, so "scan.jpg" is sent as "scan.jpg.jpeg".
        val fileBody = MultipartBody.Part.createFormData("BM", file.name + ".jpeg", fileRequestBody)
        val bmobId = activity.mandateId.toRequestBody(MultipartBody.FORM)
        // The id is sent as its string form in a form-encoded part.
        val userBankId = activity.userBankId.toString().toRequestBody(MultipartBody.FORM)
        val uploadAs = "XSP".toRequestBody(MultipartBody.FORM)
        // The repository call is wrapped so that its outcome arrives as a Result, matched below.
        val response = RemoteSource.safeApiCall {
            repository.uploadMandate(fileBody, bmobId, uploadAs, userBankId)
        }
        when (response) {
            is Result.Success -> {
                activity.trackEvent("Mandate file uploaded")
                showToastOnUi(activity, "Mandate uploaded successfully", 0)
                // Progress is not hidden here because the activity finishes right after.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is Result.Error -> {
                activity.hideProgress()
                showSimpleErrorAlert(activity, response.error.message)
            }
            is Result.SuccessWithNoContent -> {
                activity.hideProgress()
                // A reply with no content is treated as a failure, with a generic message.
                showSimpleErrorAlert(activity, "Something went wrong. Please try again later.")
            }
        }
    }

}
