package feature.stocks.ui.add.uploaddocs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

import feature.stocks.models.response.AddStocksUploadDocsScreenResponse

import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel

class AddStocksUploadDocsViewModel(application: Application) : SecondaryServiceViewModel(application) {
    /**
     * These are the states carried inside UiState.Success. Empty means the fetch succeeded but the
     * response had no screen data.
     */
    sealed class UploadDocsViewState {
        data class AddStocksUploadDocsScreenViewData(val data: AddStocksUploadDocsScreenResponse.AddStocksUploadDocsScreenData) :
            UploadDocsViewState()

        data class UploadStatementSuccess(
            val documentType: String
        ) : UploadDocsViewState()

        data class UploadStatementFailure(
            val documentType: String,
            val errorMessage: String
        ) : UploadDocsViewState()

        object Empty : UploadDocsViewState()
    }

    /**
     * Both names refer to the same LiveData object. Because state is also typed as mutable,
     * holders of either name can post to it.
     */
    val mutableState = MutableLiveData<UiState<UploadDocsViewState>>()
    val state: MutableLiveData<UiState<UploadDocsViewState>> = mutableState

    /** The statement chosen on screen: "NSDL" or "CDSL"; null until one is picked. */
    var selectedStatement: String? = null

    suspend fun fetchScreenData() = addStocksUploadDocsScreenData()

    /** Uploads each picked PDF as the chosen statement, under its shown file name. */
    fun uploadStatement(password: String, pdfFiles: List<File>, fileNames: List<String>) {
        viewModelScope.launch {
            pdfFiles.forEachIndexed { i, file ->
                uploadStatement(file, selectedStatement.orEmpty(), fileNames.getOrElse(i) { file.name })
            }
        }
    }

    /** Uploads one statement file under its entered name as the chosen statement type (NSDL or CDSL). */
    suspend fun uploadOldDematStatement(file: File, fileName: String, statementType: String) =
        uploadStatement(file, statementType, fileName)
}
