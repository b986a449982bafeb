/*
 * Fetches the user's policy summary and publishes the outcome to the home view model's state. A
 * success maps the response into a Summary2 event, an error becomes a failure carrying its
 * message, and an empty success becomes a failure with a fixed message. Being a suspend extension,
 * it must run inside a coroutine.
 */
package app.home

import app.common.format.formatIndianNumber
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceHomeViewModel

suspend fun InsuranceHomeViewModel.userPolicySummarySuspend() {
    val repository = repositoryLazy.value
    // safeApiCall wraps the request into the Result variants that the when below handles.
    val result = RemoteSource.safeApiCall { repository.getPolicySummary() }
    val state = mutableHomeState
    when(result) {
        is Result.Success -> {
            val data = result.data.data
            // A missing body yields zero policies rather than a null count.
            val totalPolicies = data?.noOfPolicy ?: 0
            // Both covers are formatted for display; formatIndianNumber is called even when data
            // is null, so its null handling decides the shown text.
            val healthSum = data?.totalHealthCover.formatIndianNumber(true)
            val termSum = data?.totalTermCover.formatIndianNumber(true)

            // Tab names, titles, button and cards are passed through unchanged and may each be
            // null.
            val tab1Name = data?.tab1Name
            val tab2Name = data?.tab2Name
            val tab3Name = data?.tab3Name

            val title1 = data?.title1
            val title2 = data?.title2
            val title3 = data?.title3
            val title4 = data?.title4
            val title5 = data?.title5
            val title6 = data?.title6
            val title7 = data?.title7
            val title8 = data?.title8

            val button1 = data?.button1
            val cards = data?.horizontalCard

            // Assigning the value replaces whatever state observers saw before with this single
            // summary event.
            state.value = UiState.Success(
                InsuranceHomeEvent.Summary2(
                    totalPolicies = totalPolicies,
                    termSumAssured = termSum,
                    healthSumAssured = healthSum,
                    tab1Name = tab1Name,
                    tab2Name = tab2Name,
                    tab3Name = tab3Name,
                    title1 = title1,
                    title2 = title2,
                    title3 = title3,
                    title4 = title4,
                    title5 = title5,
                    title6 = title6,
                    title7 = title7,
                    title8 = title8,
                    button1 = button1,
                    horizontalCard = cards,
                )
            )
        }

        is Result.Error -> {
            state.value = UiState.Failure(result.error.message)
        }

        is Result.SuccessWithNoContent -> state.value = UiState.Failure("Something went wrong. Please try again later.")
    }
}
