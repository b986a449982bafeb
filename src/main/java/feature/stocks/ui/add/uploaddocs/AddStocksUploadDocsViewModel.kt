package feature.stocks.ui.add.uploaddocs

import android.app.Application
import androidx.lifecycle.MutableLiveData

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
}
