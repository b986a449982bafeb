package app.payment.continuations

import app.payment.continuations.PaymentRepository

/**
 * Takes no parameters and always requests one fixed user-banks URL, unlike the other MF calls.
 */
suspend fun PaymentRepository.fetchBankDetailsForMf(): ApiResponse<BankDetailsForMfResponse> {
    return apiService.getNewBankDetails(
        url = "https://mf-tracking-ext.portfoliotrack.example/public/v1/user-banks/"
    )
}
