/*
 * Records an equity lead for the chosen bank; on success it starts fetching that bank's online
 * add-fund info and posts the BankInfo2 navigation step. The loading state goes out first through
 * statusEvents, and a failure from either call becomes UiState.Failure there. The fetch runs in
 * its own coroutine in viewModelScope, so its result reaches addFundInfo after navigation has
 * already been posted.
 */
package app.bankselect

import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import stocks.data.fetchDwAccountAddFundOnlineInfo

/**
 * Creates a fresh-sales ticket for the selected bank.
 */
internal suspend fun createFreshSalesTicketSuspend(
    viewModel: TordaRiaTransferSetupViewModel,
    leadData: BankSelectionItem.BankItem
) {
        // Set loading state
        viewModel.statusEvents.value = UiState.Idle

        // usStocksRepository returns the view model's settings object, which serves both calls
        // here.
        val repository = viewModel.usStocksRepository()
        // iconRes holds the bankDetails.bank value set in getBankData, so a missing value sends
        // -1.
        when (val result = repository.equityLead(leadData.iconRes ?: -1)) {
            is Result.Success -> {
                // Find bank details and fetch add-fund info
                val match = viewModel.bankList.firstOrNull { item ->
                    item.id == leadData.bankId
                }
                // The bank is looked up by id in bankList; with no matching entry or no details,
                // -1 is passed to the fetch.
                val bank = match?.bankDetails?.bank ?: -1

                // This launch returns at once, so BankInfo2 below is posted before the add-fund
                // result arrives.
                viewModel.viewModelScope.launch {
                    // Fetch online add-fund information
                    val repo = viewModel.usStocksRepository()
                    when (val statementResult = RemoteSource.safeApiCall {
                        repo.fetchDwAccountAddFundOnlineInfo(bank)
                    }) {
                        is Result.Success -> {
                            // Update add-fund information state
                            viewModel.addFundInfo.setValue(statementResult.data)
                        }

                        is Result.Error -> {
                            // A fetch failure is reported through statusEvents even though
                            // navigation has already happened.
                            viewModel.statusEvents.value = UiState.Failure(statementResult.error.message)
                        }
                        else -> {}

                    }
                }

                // Navigate to bank info step
                viewModel.navigationEvents.value = BankState.BankInfo2(match?.bankDetails)
            }

            is Result.Error -> {
                // Handle error
                viewModel.statusEvents.value = UiState.Failure(result.error.message)
            }

            else -> {}
        }
    
}
