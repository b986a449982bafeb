/*
 * Picks a backend endpoint and request style for a payment status screen from the type string,
 * then returns the raw Retrofit response of that single call. Branches use one of three styles: a
 * GET carrying only the header map, a GET keyed by a transaction or SIP id plus origin, or a POST
 * of the whole request body. Types with no branch post to the payments base URL.
 */
package app.payment.continuations

import feature.payment.model.genericPayment.PaymentStatusScreenResponse
import feature.payment.model.genericPayment.request.PaymentStatusRequestBody
import retrofit2.Response

/**
 * Matching on type is exact and case-sensitive, so "CCTXNDETAILS" would not match cctxndetails and
 * would fall through to the final POST branch. header may be null: GET branches turn null into an
 * empty map, and POST branches use null or empty to choose the call that omits it.
 */
suspend fun PaymentRepository.PaymentStatusCoroutine(
    type: String,
    header: Map<String, String>?,
    requestBody: PaymentStatusRequestBody
): Response<PaymentStatusScreenResponse?> = when (type) {
    "cctxndetails" -> {
        // Same base URL as the fallback branch, but fetched with GET and without the request body,
        // so no body fields are sent for this type.
        val baseUrl =
            "https://payments.fintech.example/"
        // A null header becomes an empty map, so the call always receives a non-null map.
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }

    "derivative-current-txn-status" -> {
        val baseUrl =
            "https://trading.fintech.example/api/v1/derivative/order/status"
        // Only transactionId and origin are read from the body, and null fields become empty
        // strings instead of failing; a body with no origin sends "".
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "derivative-historical-txn-status" -> {
        // Uses the same URL and call as the current-status branch above, so both types send
        // identical requests.
        val baseUrl =
            "https://trading.fintech.example/api/v1/derivative/order/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "paused-kyc" -> {
        val baseUrl =
            "https://subscription.fintech.example/api/public/v1/subscription/paused-kyc/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }

    "aatxndetails" -> {
        val baseUrl =
            "https://acc-aggregator.fintech.example/api/v1/aggregator/transaction-detail/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    "us-sip-trans" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/v1/sipTimeline/"
        // isNullOrEmpty chooses the call: null or an empty map posts only the body, while a map
        // with entries uses the variant that also takes it. Kotlin's contract on isNullOrEmpty
        // smart-casts header to non-null in the else arm.
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }
    "us-sip" -> {
        // Shares its base URL with us-sip-trans and follows the same null-or-empty header rule.
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/v1/sipTimeline/"
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }
    "us-stock" -> {
        // Unlike the other US stocks endpoints here, this URL has no trailing slash.
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/TransferTimeLine"
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }

    "historical-txn-status" -> {
        // Same order-status URL as the current-day-txn-status and vyapar branch below.
        val baseUrl = "https://trading.fintech.example/order/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }

    "withdraw-status" -> {
        val baseUrl =
            "https://trading-backoffice.fintech.example/funds/withdraw/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "strategies-current-txn-status" -> {
        // The only branch on the wealth-app host; the request shape matches the other order-status
        // lookups.
        val baseUrl =
            "https://trading.wealth-app.example/api/v1/strategies/order/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "current-day-txn-status","vyapar" -> {
        // Two type strings share this branch, so both send the same request.
        val baseUrl =
            "https://trading.fintech.example/order/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "sip-transaction-status" -> {
        val baseUrl =
            "https://trading.fintech.example/sip/txn/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "sip-status" -> {
        val baseUrl =
            "https://trading.fintech.example/sip/status"
        // Unlike the order lookups, this sends sipId instead of transactionId, so a body carrying
        // only transactionId sends an empty id here.
        apiService.getPaymentStatusBySip(baseUrl, requestBody.sipId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "fund-status" -> {
        val baseUrl =
            "https://trading-backoffice.fintech.example/funds/status"
        apiService.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header.orEmpty())
    }
    "valretra" -> {
        val baseUrl =
            "https://valretra.fintech.example/api/mini-save/v1/payment-status-screen"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    "subscription" -> {
        val baseUrl =
            "https://subscription.fintech.example/api/public/v1/subscription/payment_status_check/"
        // Subscription status is posted with the body, using the same header rule as the US stocks
        // branches.
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }
    "fdtxndetails" -> {
        val baseUrl =
            "https://fd-ext.fintech.example/api/v1/fd/orderStatus"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    "fd-withdraw" -> {
        val baseUrl =
            "https://fd-ext.fintech.example/sbm/v1/fd/holdings/withdraw-status-screen"
        // fd-withdraw posts the body, while fdtxndetails above uses a header-only GET on the same
        // host.
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }
    "ccpaymentdetails" -> {
        val baseUrl =
            "https://cc.fintech.example/public/api/v1/widget/page/payment/status/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }

    "neowithdrawmoney" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/withdraw/status/config/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }

    "neoaddmoney" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/deposit/status/config/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    "neoFederalWithdrawal" -> {
        // Targets the partner-bank host; the camel-case type name must arrive in exactly that
        // casing.
        val baseUrl =
            "https://partner-bank.fintech.example/api/v1/miniapp/public/internal/withdraw/status/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    "us-stock-trans" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/transaction-timeLine/"
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }

    "neotxndetails" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/transaction-details/config/"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }

    "cc-repayment" -> {
        val baseUrl =
            "https://cc.fintech.example/public/api/v1/txn/repayment/transactions/status"
        apiService.getPaymentStatusScreen(baseUrl, header.orEmpty())
    }
    else -> {
        // Fallback for every unmatched type: a POST to the payments root, the same URL that
        // cctxndetails reads with GET.
        val baseUrl =
            "https://payments.fintech.example/"
        if ( header.isNullOrEmpty() ) apiService.postPaymentStatus(
            baseUrl,
            requestBody
        ) else apiService.postPaymentStatusWithQueryMap(
            baseUrl,
            requestBody,header
        )
    }
}
