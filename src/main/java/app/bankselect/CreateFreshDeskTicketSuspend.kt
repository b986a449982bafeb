package app.bankselect

import app.resource.UiState
import com.raltanex.core.rest.data.Result

/**
 * Creates a fresh-desk support ticket for the given bank.
 */
internal suspend fun createFreshDeskTicketSuspend(
    viewModel: TordaRiaTransferSetupViewModel,
    bankId: Int
) {
        // Set loading state
        viewModel.statusEvents.value = UiState.Idle

        val repository = viewModel.usStocksRepository()
        // Success posts no status. TransferNavigationObserver hides the progress when
        // TicketSuccess arrives. The `.value` writes require the main thread.
        when (val result = repository.bankSelected(bankId)) {
            is Result.Success -> {
                // Navigate to success state
                viewModel.navigationEvents.value = BankState.TicketSuccess(bankId)
            }

            is Result.Error -> {
                // Handle error
                viewModel.statusEvents.value = UiState.Failure(result.error.message)
            }

            else -> {}
        }
    
}
