/*
 * Handles the completion callback of the face-capture SDK. It counts user cancellations as
 * retries, resolves the captured image to a file-system path, and turns the response body and
 * headers into strings before passing all three to the selfie manager. An error or an empty image
 * URI goes to the manager's error handler instead. The manager supplies the activity, the session
 * id and the configured cancel code.
 */
package kyc.upload

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import app.common.format.DataColumnResolver
import crash.CrashReporter
import app.resource.CoreActivity
import co.hyperverge.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse
import com.raltanex.common.indwidget.kycwidgets.KycSelfieManager
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.File
import java.io.Serializable
import org.json.JSONObject

class SelfieResultHandler(val manager: KycSelfieManager) : Serializable, FaceCaptureCompletionHandler {

    override fun onResult(error: HVError?, result: HVResponse?) {
        // Retry is true only when the error's code matches the configured user-cancel code, or 3
        // when no config exists; a null error gives false.
        val retry = error?.let {
            val code = it.errorCode
            val blacklist = manager.getHypervergeBlacklistedConfig()
            code == (blacklist?.hypervergeUserCancelledErrorCode ?: 3)
        } ?: false
        // The counter rises even though the same error is then passed to handleError below.
        if (retry) manager.retryCount++
        val resultUri = result?.fullImageURI
        // A result is used only when the SDK reports no error and a non-empty image URI; otherwise
        // handleError receives the error, which may be null.
        if (!resultUri.isNullOrEmpty() && error == null) {
            if (resultUri.isNotEmpty()) {
                // The raw path is wrapped as a file URI and run through the scheme and authority
                // checks below to get a path.
                val fileUri = Uri.fromFile(File(resultUri))
                val hypervergeResult: JSONObject? = result!!.apiResult
                val hypervergeHeaders: JSONObject? = result.apiHeaders

                // Without a live activity the handler returns early, so neither the result
                // callback nor the error handler runs.
                val activity = manager.activityRef?.get() as CoreActivity?
                if (activity != null) {
                    // Resolve a file-system path for the captured image URI
                    val path: String? = if (DocumentsContract.isDocumentUri(activity, fileUri)) {
                        // Example: document id primary:DCIM/a.jpg splits into primary and
                        // DCIM/a.jpg, giving the external storage root plus /DCIM/a.jpg; ids on
                        // other volumes resolve to null.
                        if ("com.android.externalstorage.documents" == fileUri.authority) {
                            val docId = DocumentsContract.getDocumentId(fileUri)
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val type = split[0]
                            if ("primary".equals(type, ignoreCase = true)) Environment.getExternalStorageDirectory().toString() + "/" + split[1] else null
                        } else if ("com.android.providers.downloads.documents" == fileUri.authority) {
                            var cursor: Cursor? = null
                            val folderCheck = try {
                                // The display name is read from the first row and appended to the
                                // external Download folder; a failed query throws out of this
                                // block after the cursor is closed.
                                cursor = activity.contentResolver.query(fileUri, arrayOf("_display_name"), null, null, null)
                                cursor!!.moveToNext()
                                val fileName = cursor.getString(0)
                                Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                            } finally {
                                cursor?.close()
                            }
                            if (!TextUtils.isEmpty(folderCheck)) {
                                folderCheck
                            } else {
                                val docId = DocumentsContract.getDocumentId(fileUri)
                                if (docId.startsWith("raw:")) {
                                    docId.replaceFirst("raw:".toRegex(), "")
                                } else {
                                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads"), java.lang.Long.valueOf(docId))
                                    DataColumnResolver.getDataColumn(activity, contentUri, null, null)
                                }
                            }
                        } else if ("com.android.providers.media.documents" == fileUri.authority) {
                            // Example: id image:42 selects the images table and queries its data
                            // column for _id 42; types other than image, video or audio leave the
                            // table URI null.
                            val docId = DocumentsContract.getDocumentId(fileUri)
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val type = split[0]
                            var contentUri: Uri? = null
                            if ("image" == type) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == type) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == type) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])
                            DataColumnResolver.getDataColumn(activity, contentUri, selection, selectionArgs)
                        } else {
                            null
                        }
                    } else if ("content".equals(fileUri.scheme!!, ignoreCase = true)) {
                        // For photo-provider URIs the last path segment is taken as the path;
                        // other content URIs are resolved through the data column.
                        if ("com.google.android.apps.photos.content" == fileUri.authority) fileUri.lastPathSegment else DataColumnResolver.getDataColumn(activity, fileUri, null, null)
                    } else if ("file".equals(fileUri.scheme!!, ignoreCase = true)) {
                        fileUri.path
                    } else {
                        null
                    }
                    // Both strings start empty, so the callback still gets values when response
                    // parts are missing or serialization fails.
                    var hypervergeResultString = ""
                    var hypervergeHeadersString = ""
                    try {
                        hypervergeResultString = hypervergeResult?.let { JSONObjectInstrumentation.toString(it) } ?: ""
                        hypervergeHeaders?.let { headers ->
                            headers.putOpt("ind_uuid", manager.sessionUuid)
                            hypervergeHeadersString = JSONObjectInstrumentation.toString(headers) ?: ""
                        }
                    } catch (e: Exception) {
                        // Serialization errors are only logged; the callback below still runs with
                        // whatever strings were set.
                        val ex = IllegalArgumentException("hyperverge response json exception -- result $hypervergeResult -- headers $hypervergeHeaders -- $e")
                        CrashReporter.getInstance().logException(ex)
                    }
                    // An unresolved path is passed as an empty string.
                    manager.resultCallback(
                                    path ?: "",
                                    hypervergeResultString,
                                    hypervergeHeadersString
                            )
                } else {
                    return
                }
            } else {
                manager.handleError(null)
            }
        } else {
            manager.handleError(error)
        }
    }
}
