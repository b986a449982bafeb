/*
 * Fetches the user's insurance policies through the view model's repository and publishes the
 * result on the view model's mutablePolicyActionState. On success it stores the raw response on
 * the view model and maps each entry to either an add-button item or a full Policy item. It then
 * posts that list, or a list holding only the empty-state item when nothing was mapped. Error and
 * no-content results become Failure states. Any other Result kind posts nothing.
 */
package app.home

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import insurance2.InsuranceRepository
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceHomeViewModel
import ui.home.InsuranceItem

class UserPoliciesLoader(
    private val viewModel: InsuranceHomeViewModel
) {
    suspend fun load(){
        // The cast throws unless the repository is an InsuranceRepository.
        val repository = viewModel.repositoryLazy.value as InsuranceRepository
        val result = RemoteSource.safeApiCall {
            repository.getUserPolicies()
        }
        when (result) {
            is Result.Success -> {
                viewModel.policyResponse = result.data
                val myPolices = mutableListOf<InsuranceItem>()
                // Iteration reads the response just stored on the view model. A null response or a
                // null data list yields no items.
                viewModel.policyResponse?.data?.forEach { item ->
                    if (!item?.type.equals("card", true)) {
                        myPolices.add(
                            InsuranceItem.PolicyItemAddButton(
                                buttonBgColor = item?.buttonBgColor,
                                buttonBorderColor = item?.buttonBorderColor,
                                button = item?.button
                            )
                        )
                    } else {
                        myPolices.add(
                            InsuranceItem.Policy(
                                id = item?.id.orEmpty(),
                                type = item?.type.orEmpty(),
                                insuranceType = item?.insuranceType,
                                heading = item?.heading,
                                tag = item?.tag,
                                textList = item?.textList,
                                logo = item?.logo,
                                button = item?.button,
                                overlayText = item?.overlayText,
                                markExpiredData = item?.markExpiredData,
                                deleteData = item?.deleteData,
                                areOptionsVisible = item?.arePolicyOptionsVisible() ?: false,
                                canEditPolicy = item?.canEditPolicy() ?: false,
                                canDeletePolicy = item?.canDeletePolicy() ?: false,
                                canMarkPolicyExpired = item?.canMarkPolicyExpired() ?: false,
                                buttonBgColor = item?.buttonBgColor,
                                buttonBorderColor = item?.buttonBorderColor
                            )
                        )
                    }
                }
                // The two checks are exclusive, so each successful call posts exactly one
                // MyPolicyList. For example, a response with no data entries posts a list
                // containing only InsuranceEmptyState.
                if (myPolices.isNotEmpty()) {
                    viewModel.mutablePolicyActionState.setValue(
                        UiState.Success(
                            InsuranceHomeEvent.MyPolicyList(
                                myPolices
                            )
                        )
                    )
                }
                if (myPolices.isEmpty()) {
                    myPolices.add(InsuranceItem.InsuranceEmptyState)
                    viewModel.mutablePolicyActionState.setValue(
                        UiState.Success(
                            InsuranceHomeEvent.MyPolicyList(
                                myPolices
                            )
                        )
                    )
                }
            }
            is Result.Error -> {
                // The error's message is passed to Failure unchanged.
                viewModel.mutablePolicyActionState.setValue(UiState.Failure(result.error.message))
            }
            is Result.SuccessWithNoContent -> {
                // A success without a body is reported as a failure with a fixed message, the same
                // way an error is.
                viewModel.mutablePolicyActionState.setValue(UiState.Failure("Something went wrong. Please try again later."))
            }
            else -> {}
        }
    }
}
