/*
 * Calls the STP calculator endpoint for an amount and year and publishes the outcome to the view
 * model's calculator LiveData. When the call succeeds with a body, it updates the passed
 * StpCalculatorData in place: field names and values are copied by position, then the return
 * figures and the chosen amount and year are set. It then marks the widget open and posts
 * UiState.Success with that same object. A missing body or a no-content response posts a generic
 * failure, and an error posts its message.
 */
package stp.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState
import feature.mutualfunds.models.stp.StpCalculatorData

suspend fun fetchCalculatorDataCoroutine(
    stpEducationViewModel: StpEducationViewModel,
    amount: String,
    year: String,
    data: StpCalculatorData
) {
    val repository = stpEducationViewModel.repository
    when (val result =
        RemoteSource.safeApiCall(true) { repository.getStpCalculatorData(amount, year) }) {
        is Result.Success -> {

            // Only investment types already in data are updated and extra response entries are
            // ignored; a local entry with no response entry at its index gets null name and value,
            // e.g. 3 local and 2 returned leaves the third null.
            result.data.data?.let { responseData ->
         data.contentData?.investmentTypes?.forEachIndexed { index, reviewFieldData ->
                    reviewFieldData.let {
                        it.fieldName = responseData.investmentTypes?.getOrNull(index)?.fieldName
                        it.fieldValue =
                            responseData.investmentTypes?.getOrNull(index)?.fieldValue
                    }
                }
                data.contentData?.returnValue = responseData.returnValue
                data.contentData?.returnValueColor = responseData.returnValueColor
                data.contentData?.totalReturn = responseData.totalReturn
                data.contentData?.totalInvestmentData?.defaultAmount = amount.toDouble()
                data.contentData?.years?.defaultYears = year
                data.isWidgetOpen = true
                // LiveData.setValue must run on the main thread, which viewModelScope's default
                // dispatcher provides.
                stpEducationViewModel.calculatorResultHolderLazy.value.setValue(UiState.Success(data))
            }
            if (result.data.data == null) {
                stpEducationViewModel.calculatorResultHolderLazy.value.setValue(
                    UiState.Failure(
                        "Something went wrong. Please try again later."
                    )
                )
            }
        }
        is Result.SuccessWithNoContent -> {
            stpEducationViewModel.calculatorResultHolderLazy.value.setValue(
                UiState.Failure(
                    "Something went wrong. Please try again later."
                )
            )
        }
        is Result.Error -> {
            stpEducationViewModel.calculatorResultHolderLazy.value.setValue(UiState.Failure(result.error.message))
        }
    }
}
