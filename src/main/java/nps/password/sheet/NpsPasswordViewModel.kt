/*
 * Encrypts the two submitted passwords with Encryptor.aesEncrypt, saves them through
 * OtherAssetRepository and publishes the outcome as a UiState through the result LiveData.
 */
package nps.password.sheet

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import crypto.Encryptor
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository
import app.resource.UiState

class NpsPasswordViewModel(
    application: BaseApplication,
    private val otherAssetRepo: OtherAssetRepository
) : AndroidViewModel(application) {

    /**
     * Only this view model writes the state; the sheet sees it through the read-only result.
     */
    private val mutableResult = MutableLiveData<UiState<BaseResponse>>()
    val result: LiveData<UiState<BaseResponse>> = mutableResult

    fun savePassword(firstPassword: String?, secondPassword: String?) {
        viewModelScope.launch {
            // Idle is posted first, so each submission starts from a fresh state.
            mutableResult.value = UiState.Idle

            // A null password stays null and is not encrypted.
            val firstCipher = firstPassword?.let {
                Encryptor.aesEncrypt(it)
            }
            val secondCipher = secondPassword?.let {
                Encryptor.aesEncrypt(it)
            }

            val response = otherAssetRepo.saveNpsPassword(
                password1 = secondCipher,
                password2 = firstCipher
            )
            // A no-content response counts as a failure with a fixed message, so the sheet shows
            // the error and stays open.
            mutableResult.value = when (response) {
                is Result.Error -> UiState.Failure(response.error.message)
                is Result.Success -> UiState.Success(response.data)
                Result.SuccessWithNoContent -> {
                    val message = "Something went wrong. Please try again later."
                    UiState.Failure(message)
                }
            }
        }
    }
}
