package app.payment.continuations

import com.raltanex.common.model.PaymentTransactionStatusResponse
import v60.y_2

// Transaction status (v2)
suspend fun PaymentRepository.PaymentTransactionStatusInfoCoroutine(
    txnId: String
): y_2<PaymentTransactionStatusResponse?> = apiService.getTransactionStatus(
    url = "https://payments.fintech.example/api/v2/txnstatus/",
    basketId = txnId
)
