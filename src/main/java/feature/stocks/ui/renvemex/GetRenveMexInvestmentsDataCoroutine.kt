package feature.stocks.ui.renvemex

import androidx.activity.r_2
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.widget.WidgetRenveMexResponse
import app.resource.UiState

/** Loads the RenveMex investments data and publishes the outcome on the view model's state. */
class GetRenveMexInvestmentsDataCoroutine(private val viewModel: InvestmentsRenveMexViewModel) {

    /**
     * Each branch writes loadingState exactly once, so observers get one outcome per call.
     */
    suspend fun invoke() {
        val repository = viewModel.repository
        when (val resp = RemoteSource.safeApiCall { repository.getRenveMexInvestmentsData() }) {
            is Result.Success -> {
                // The payload must be a WidgetRenveMexResponse; any other type makes this cast
                // throw ClassCastException.
                viewModel.loadingState.value = UiState.Success(
                    InvestmentsRenveMexViewModel.RenveMexState.WidgetDataState(
                        resp.data as WidgetRenveMexResponse
                    )
                )
            }

            is Result.Error -> {
                viewModel.loadingState.value = UiState.Failure(resp.error.message)
            }

            is Result.SuccessWithNoContent -> {
                // A success with no body has no widget data to show, so it gets a generic message
                // instead of a success state.
                r_2.l("Something went wrong. Please try again later.", viewModel.loadingState)
            }
        }
    }
}
