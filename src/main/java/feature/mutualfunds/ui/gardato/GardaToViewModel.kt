/*
 * Holds the folio picker's list as LiveData, seeded from response data passed in or from a fetch
 * of existing folios for folioId. fetchFolioData runs in viewModelScope and can first show a
 * loading row. It then replaces the list with folio rows, or with a single error row on failure or
 * an empty-body success.
 */
package feature.mutualfunds.ui.gardato

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.common.recyclerview.ErrorViewHolder
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.gardato.GardaToResponse
import kotlinx.coroutines.launch

class GardaToViewModel(
    private val repository: MutualFundRepository,
    folioId: String?,
    data: GardaToResponse?
) : ViewModel() {

    val folioId = folioId

    private val _folioList = MutableLiveData<List<GardaToItem>>()
    val folioList: LiveData<List<GardaToItem>> get() = _folioList

    init {
        // Preloaded data skips the network call; a response whose data is null gives an empty
        // list, not an error row.
        if (data == null) {
            fetchFolioData(false)
        } else {
            val list = mutableListOf<GardaToItem>()
            data.data?.forEach { fund ->
                list.add(GardaToItem.DataItem(fund))
            }

            _folioList.value = list
        }
    }

    fun fetchFolioData(isRefresh: Boolean) {
        viewModelScope.launch {
            // A refresh keeps the current rows on screen instead of swapping in the loading
            // placeholder.
            if (!isRefresh) {
                _folioList.value = listOf(GardaToItem.LoadingItem)
            }

            when (
                val result = RemoteSource.safeApiCall {
                    // A null folioId is sent as an empty string.
                    repository.getExistingFolios(folioId ?: "")
                }
            ) {
                is Result.Success -> {
                    val list = mutableListOf<GardaToItem>()
                    // Null inner data gives an empty list, so the screen shows no rows and no
                    // error.
                    result.data.data?.forEach { fund ->
                        list.add(GardaToItem.DataItem(fund))
                    }
                    _folioList.value = list
                }

                is Result.Error -> {
                    _folioList.value = listOf(
                        GardaToItem.ErrorItem(
                            ErrorViewHolder.ErrorData(
                                result.error.message,
                                null,
                                null
                            )
                        )
                    )
                }

                is Result.SuccessWithNoContent -> {
                    // A success with no content is shown as a generic error row, which gives the
                    // user a retry button.
                    _folioList.value = listOf(
                        GardaToItem.ErrorItem(
                            ErrorViewHolder.ErrorData("Something went wrong. Please try again later.", null, null)
                        )
                    )
                }
            }
        }
    }
}
