/*
 * Loads the masthead for the current category and publishes it to categoryLiveData, first as Idle
 * and then as Success or Failure. It suspends, so it must run inside a coroutine.
 */
package app.investments.stockdetail

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.common.investments.model.StockCategoryMainResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun StockCategoryViewModel.fetchCategoryMastheadData() {
    categoryLiveData.value = UiState.Idle

    var res: Result<StockCategoryMainResponse>? = null
    // A call is made only when both categoryId and categoryName are set. Otherwise res stays null
    // and the state remains Idle.
    categoryId?.let { id ->
        categoryName?.let { name ->
            val repository = database.value
            val isLoaded = isCollection
            res = RemoteSource.safeApiCall {
                repository.fetchCategoryMasthead(id, name, isLoaded)
            }
        }
    }

    when (res) {
        is Result.Success -> categoryLiveData.value = UiState.Success((res as Result.Success<StockCategoryMainResponse>).data)
        is Result.Error -> categoryLiveData.value = UiState.Failure((res as Result.Error).error.message)
        is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", categoryLiveData)
        null -> {}
    }
}
