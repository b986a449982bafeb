package app.payment.continuations

import com.raltanex.common.model.PaymentTransactionStatusResponse
import retrofit2.Response

// Transaction status (v2)
suspend fun PaymentRepository.PaymentTransactionStatusInfoCoroutine(
    txnId: String
): Response<PaymentTransactionStatusResponse?> = apiService.getTransactionStatus(
    url = "https://payments.fintech.example/api/v2/txnstatus/",
    basketId = txnId
)
