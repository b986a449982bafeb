/*
 * Loads an order review through the view model's kycStore and publishes it on listLiveData as one
 * flat list of display items, marking Idle first so observers can show progress. A successful
 * response is flattened in a fixed order, while its CTA and tooltip go to the view model
 * separately, before the list is published. An error, a response with no content and a response
 * with null data all end as Failure.
 */
package stp.ui

import app.resource.UiState
import com.raltanex.core.rest.data.Result

internal class FetchOrderReviewDataCoroutine(
    private val viewModel: StpReviewViewModel,
    private val reviewOrderId: String,
    private val reviewFolio: String,
    private val reviewPlan: String,
    private val reviewDate: String
) {
    suspend operator fun invoke() {
        // setValue needs the main thread, so invoke must run in a main-thread coroutine such as
        // one launched in viewModelScope.
        viewModel.listLiveData.setValue(UiState.Idle)
        when (val result = viewModel.kycStore.fetchOrderReview(
            reviewOrderId,
            reviewFolio,
            reviewPlan,
            reviewDate
        )) {
            is Result.Success -> {
                if (result.data.data != null) {
                    result.data.data?.apply {
                        // Items go in this order: masthead, today's deployment, each field, each
                        // communication card, then the congrats card. For example, a masthead plus
                        // two fields and nothing else gives a list of three.
                        val responseList = mutableListOf<Any>()
                        mastHeadData?.let {
                            responseList.add(it)
                        }
                        todaysDeployment?.let {
                            responseList.add(it)
                        }
                        fieldsList?.let {
                            for (field in it) {
                                responseList.add(field)
                            }
                        }
                        communicationCard?.let {
                            for (card in it) {
                                responseList.add(card)
                            }
                        }
                        cta?.let {
                            viewModel.ctaLiveData.setValue(UiState.Success(it))
                        }
                        congratsCard?.let {
                            responseList.add(it)
                        }
                        toolTip?.let {
                            viewModel.toolTip = it
                        }
                        // If every part is null the list is empty but is still published as
                        // Success.
                        viewModel.listLiveData.setValue(UiState.Success(responseList))
                    }
                } else {
                    viewModel.listLiveData.setValue(
                        UiState.Failure("Something went wrong. Please try again later.")
                    )
                }
            }
            is Result.Error -> {
                viewModel.listLiveData.setValue(UiState.Failure(result.error.message))
            }
            is Result.SuccessWithNoContent ->
                viewModel.listLiveData.setValue(
                    UiState.Failure("Something went wrong. Please try again later.")
                )
        }
    }
}
