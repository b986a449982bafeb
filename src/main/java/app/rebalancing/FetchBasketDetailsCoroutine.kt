/*
 * Loads one basket's details on the view model's scope and reports the outcome through
 * basketDetailEvent as a BasketDetailViewData. A loader state is posted first, then one navigation
 * link or error dialog text replaces it.
 */
package app.rebalancing

import androidx.lifecycle.viewModelScope
import app.basket.BasketDetailsContinuation
import app.rebalancing.RebalancingViewModel.BasketDetailViewData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

fun RebalancingViewModel.fetchBasketDetails(basketId: Int) = viewModelScope.launch {
  basketDetailEvent.value = BasketDetailViewData(showLoader = true)
  when (val result = RemoteSource.safeApiCall(
      true,
      BasketDetailsContinuation(repository, basketId, null)
  )) {
    is Result.Success -> {
      result.data.data
          ?.run {
            // nextStep decides where the link comes from: 10 uses txnDetailNavlink, 20 uses the
            // Android entry of navlink, and any other value shows an error dialog.
            when (nextStep) {
              10 -> basketDetailEvent.value =
                  BasketDetailViewData(navlink = txnDetailNavlink)
              20 -> basketDetailEvent.value =
                  BasketDetailViewData(navlink = navlink?.android)
              else -> basketDetailEvent.value =
                  BasketDetailViewData(errorDialog = "Next screen data not found.")
            }
          }
          ?: apply {
            // This is reached only when the success body has no data object, because the run block
            // above always yields Unit.
            basketDetailEvent.value =
                BasketDetailViewData(errorDialog = "Something went wrong. Please try again later.")
          }
    }
    is Result.SuccessWithNoContent -> {
      basketDetailEvent.value =
          BasketDetailViewData(errorDialog = "Something went wrong. Please try again later.")
    }
    is Result.Error -> {
      basketDetailEvent.value = BasketDetailViewData(errorDialog = result.error.message)
    }
  }
}
