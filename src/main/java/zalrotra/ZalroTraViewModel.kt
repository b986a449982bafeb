/*
 * Holds one upload screen's state in fields that are shared between the config load and later
 * uploads, and publishes each change through state. The config fetched at creation is stored in
 * screenConfig, and its docUploadSupport flow later decides how a successful upload is shown.
 * uploadFile must be set from outside before an "api" CTA is handled. In the multi-document flow,
 * each success also records the collection id once and appends to uploadedDocs, so later uploads
 * carry that collection id.
 */
package zalrotra

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.ZalroTraScreenConfigResponse
import feature.stocks.models.response.UploadDocData
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import stocks.data.getZalroTraScreenConfig
import stocks.data.UploadDocCall
import app.ui.PdfUploadBody

/**
 * Drives the upload screen. It loads the screen config on creation and uploads the chosen file
 * when an "api" CTA is handled. Each emission is a new ZalroTraViewState, so any field
 * not set falls back to its default.
 */
class ZalroTraViewModel(
    application: Application,
    private val isEnabled: Boolean,
    val docType: String
) : SecondaryServiceViewModel(application) {
    /**
     * Stays null until the config call succeeds. While it is null, isMultiDocFlow is false and
     * every upload success takes the single-document path.
     */
    var screenConfig: ZalroTraScreenConfigResponse? = null
    /**
     * If this is null when an "api" CTA is handled, handleCta returns without emitting any state.
     */
    var uploadFile: File? = null
    /**
     * Set from the first multi-document success that returns one, and only while it is still null.
     * After that it is sent as the collection_id part of every later upload.
     */
    var collectionId: Long? = null
    val viewStateLiveData = MutableLiveData<ZalroTraViewState>()
    val state: LiveData<ZalroTraViewState> = viewStateLiveData
    var password = ""
    /**
     * Holds file name and docId pairs, appended only in the multi-document flow and only when the
     * response has a docId. Nothing here clears it.
     */
    val uploadedDocs = ArrayList<Pair<String, Long>>()

    init {
        // Set synchronously, before the coroutine starts, so observers see loading before any
        // result.
        viewStateLiveData.value = ZalroTraViewState(showProgress = true)
        getZalroTraScreenConfig()
    }

    private fun getZalroTraScreenConfig() {
        viewModelScope.launch {
            val zalroTraConfig = RemoteSource.safeApiCall {
                settings.getZalroTraScreenConfig(docType, isEnabled)
            }
            // Every branch resets showProgress to false, and any failure uses the fixed heading
            // "Error".
            when(zalroTraConfig) {
                is Result.Success -> {
                    screenConfig = zalroTraConfig.data
                    viewStateLiveData.value = ZalroTraViewState(data = zalroTraConfig.data, showProgress = false)
                }
                is Result.Error -> {
                    viewStateLiveData.value = ZalroTraViewState(error = ErrorData(zalroTraConfig.error.message, "Error"), showProgress = false)
                }
                is Result.SuccessWithNoContent -> {
                    viewStateLiveData.value = ZalroTraViewState(error = ErrorData("Something went wrong. Please try again later.", "Error"), showProgress = false)
                }
            }
        }
    }

    /**
     * Handles two CTA types: "api" starts an upload and "widget_bottomsheet" is passed through as
     * openWidgetBS. Any other type is ignored. The password sent is this parameter.
     */
    fun handleCta(cta: Cta, password: String) {
        if (cta.type == "api") {
            val file = uploadFile
            val url = cta.request?.url
            // For example, a CTA with a blank request url, or no file chosen yet, changes nothing.
            if (file == null || url.isNullOrBlank()) return
            viewStateLiveData.value = ZalroTraViewState(showProgress = true)
            // Any docType other than "BANK_STATEMENT" maps to "itrs".
            val statementType = if (docType == "BANK_STATEMENT") "bs" else "itrs"
            viewModelScope.launch {
                val settings = settings
                // Read once at launch. The success branch below writes the field through
                // this@ZalroTraViewModel because this local shadows it.
                val collectionId = collectionId
                val fileBody = PdfUploadBody(file)
                val multipartBody = MultipartBody.Part.createFormData("Document", file.name, fileBody)
                val passwordReqBody = MultipartBody.Part.createFormData("password", password)
                val statementTypeReqBody = MultipartBody.Part.createFormData("statementType", statementType)
                val docTypeReqBody = MultipartBody.Part.createFormData("doc_type", docType)
                // On an upload before any collection id is known, this part is null.
                val collectionIdReqBody = collectionId?.let { MultipartBody.Part.createFormData("collection_id", it.toString()) }
                val zalroTra = RemoteSource.safeApiCall {
                    UploadDocCall(
                        settings,
                        url,
                        multipartBody,
                        passwordReqBody,
                        statementTypeReqBody,
                        docTypeReqBody,
                        collectionIdReqBody
                    )()
                }
                when(zalroTra) {
                    is Result.Success -> {
                        val uploadDoc = zalroTra.data
                        val result: UploadDocData? = uploadDoc.uploadDocData
                        // A null result or an unknown responseType falls to the generic error
                        // branch.
                        when (result?.data?.responseType) {
                            "success" -> {
                                // handle if the screen config has flow key as multiDoc
                                if(isMultiDocFlow()) {
                                    // Copies the config's bottom-sheet docData with docName's
                                    // first property replaced by the uploaded file's name. A null
                                    // docName stays null, and a null docData makes this whole
                                    // value null.
                                    var newDocUploadBottomSheetData = (screenConfig?.uploadBottomSheetData?.docData)?.let { docDataOld ->
                                        val newDocName = docDataOld.docName?.let {
                                            // get file name and set to doc name
                                            it.copy(file.name ?: "File")
                                        }
                                        // update old doc data with new docName
                                        docDataOld.copy(docName = newDocName)
                                    }
                                    if (this@ZalroTraViewModel.collectionId == null) {
                                        this@ZalroTraViewModel.collectionId = result?.data?.collectionId
                                    }
                                    val docId = result?.data?.docId
                                    if(docId != null) {
                                        uploadedDocs += Pair(file.name ?: "File", docId)
                                    }
                                    // Emits the multi-document state and returns, so the
                                    // single-document state below is skipped. A missing docId is
                                    // shown as 0L.
                                    newDocUploadBottomSheetData?.let {
                                        viewStateLiveData.value = ZalroTraViewState(
                                            uploadSuccessMultiDoc = UploadSuccessMultiDocData(
                                                data = it,
                                                docId = docId ?: 0L
                                            ),
                                            showProgress = false
                                        )
                                        return@launch
                                    }
                                }
                                // Reached in the single-document flow, or in the multi-document
                                // flow when the config has no bottom-sheet docData.
                                viewStateLiveData.value = ZalroTraViewState(
                                    uploadSuccessSingleDocNavlink = result?.data?.navlink?.android,
                                    showProgress = false
                                )
                            }
                            "errorBs", "error_bs" -> {
                                var errorBS = Cta(widgetBottomSheetData = result?.data?.errorBottomSheet)
                                // A fresh state leaves showProgress false, which hides the loader.
                                viewStateLiveData.value = ZalroTraViewState(openWidgetBS = errorBS)
                            }
                            "inlineError", "inline_error" -> {
                                viewStateLiveData.value = ZalroTraViewState(inlineErrorInBS = result?.data?.inlineError)
                            }
                            else -> {
                                viewStateLiveData.value = ZalroTraViewState(error = ErrorData("Something went wrong. Please try again later.", "Error"))
                            }
                        }
                    }
                    is Result.Error -> {
                        val uploadDocConfigErrorMsg = zalroTra.error.message
                        // Reads error_heading from the raw error body and strips quote characters,
                        // so "\"Upload failed\"" becomes Upload failed. If the value is absent,
                        // the heading is "Error".
                        val errorHeading = zalroTra.error.getValueFromRaw("error_heading")?.let {
                            it.replace(
                                "\"",
                                "",
                                false
                            )
                        } ?: "Error"
                        viewStateLiveData.value = ZalroTraViewState(error = ErrorData(uploadDocConfigErrorMsg, errorHeading))
                    }
                    is Result.SuccessWithNoContent -> {
                        viewStateLiveData.value = ZalroTraViewState(error = ErrorData("Something went wrong. Please try again later.", "Error"))
                    }
                }
            }
        } else if (cta.type == "widget_bottomsheet") {
            viewStateLiveData.value = ZalroTraViewState(openWidgetBS = cta)
        }
    }

    //This function returns true only if docUploadSupport's flow equals multiDoc, ignoring case
    fun isMultiDocFlow(): Boolean {
        // A null config, support block or flow gives false.
        return screenConfig?.docUploadSupport?.flow.equals(other = "multiDoc", ignoreCase = true)
    }
}
