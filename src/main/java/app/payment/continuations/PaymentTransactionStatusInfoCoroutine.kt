package app.payment.continuations

// Transaction status (v2)
suspend fun PaymentRepository.PaymentTransactionStatusInfoCoroutine(
    txnId: String
): TransactionStatusInfoResponse = api.getTransactionStatus(
    baseUrl = "https://payments.fintech.example/api/v2/txnstatus/",
    txnId = txnId
)
