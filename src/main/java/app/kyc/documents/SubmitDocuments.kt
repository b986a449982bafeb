/*
 * Uploads an optional document image through the user repository and reports the result in
 * mutableResult; with no file, an empty map is still sent. On success the profile is fetched and
 * then the US stocks KYC consent is sent in a separate viewModelScope coroutine, so invoke returns
 * without waiting for the consent.
 */
package app.kyc.documents

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import app.resource.UiState
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SubmitDocuments(private val viewModel: TordaRiaOnBoardingViewModel, private val file: File?) {

    suspend operator fun invoke() {
        viewModel.mutableResult.value = UiState.Idle

        val fileMap: MutableMap<String, RequestBody> = mutableMapOf()

        file?.let { file ->
            val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The key holds quote marks so that, placed inside a quoted part name, it reads as
            // part PC with a filename; a file named scan.jpg gives the key PC";
            // filename="scan.jpg.
            fileMap[String.format("PC\"; filename=\"%1\$s", file.name)] = requestFile
        }

        val response = RemoteSource.safeApiCall {
            viewModel.getUserRepository().uploadDocuments(fileMap)
        }

        when (response) {
            is Result.Success -> {
                viewModel.mutableResult.value = UiState.Success("Documents uploaded successfully")
                viewModel.getUserRepository().fetchProfile()
                viewModel.viewModelScope.launch {
                    viewModel.getUserRepository().sendClientKycConsent(KYC_CONSENT_FIELDS_US_STOCK)
                }
            }
            is Result.Error -> {
                // A 451 error produces no Failure, so mutableResult stays Idle.
                if (response.error.code != 451) {
                    viewModel.mutableResult.value = UiState.Failure(response.error.message)
                }
            }
            else -> Unit
        }
    }
}

/** The document upload, as DocumentsConsentFragment calls it on the view model; no file sends none. */
suspend fun TordaRiaOnBoardingViewModel.submitDocuments(panImage: File? = null) = SubmitDocuments(this, panImage)()

/** The request fields of the US stocks KYC consent: the client the KYC is shared with, and the consent. */
val KYC_CONSENT_FIELDS_US_STOCK: Map<String, Any> = mapOf("client" to "US_STOCK", "user_consent" to true)
