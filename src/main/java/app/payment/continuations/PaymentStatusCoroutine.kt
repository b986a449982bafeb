package app.payment.continuations

import feature.payment.model.genericPayment.request.PaymentStatusRequestBody

/**
 * Picks the endpoint and the call shape from type, matched exactly and case-sensitively, so
 * "neoFederalWithdrawal" needs that casing. Any type not listed goes to the else branch rather
 * than failing. The status-screen branches send only header and never send requestBody.
 */
suspend fun PaymentRepository.PaymentStatusCoroutine(
    type: String,
    header: Map<String, String>?,
    requestBody: PaymentStatusRequestBody
): ApiResult = when (type) {
    "cctxndetails" -> {
        val baseUrl =
            "https://payments.fintech.example/"
        // This uses the same base URL as the else branch, but it makes a header-only status-screen
        // call instead of posting requestBody.
        api.getPaymentStatusScreen(baseUrl, header)
    }

    "derivative-current-txn-status" -> {
        val baseUrl =
            "https://trading.fintech.example/api/v1/derivative/order/status"
        // A null transactionId or origin becomes an empty string, so the request is still sent
        // with blank values.
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "derivative-historical-txn-status" -> {
        val baseUrl =
            "https://trading.fintech.example/api/v1/derivative/order/status"
        // This is the same URL and call as the current-status branch; only the type string
        // differs.
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "paused-kyc" -> {
        val baseUrl =
            "https://subscription.fintech.example/api/public/v1/subscription/paused-kyc/"
        api.getPaymentStatusScreen(baseUrl, header)
    }

    "aatxndetails" -> {
        val baseUrl =
            "https://acc-aggregator.fintech.example/api/v1/aggregator/transaction-detail/"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    "us-sip-trans" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/v1/sipTimeline/"
        // A null or empty header map takes the header-less POST. Any entry at all selects the
        // headered variant.
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }
    "us-sip" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/v1/sipTimeline/"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }
    "us-stock" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/TransferTimeLine"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }

    "historical-txn-status" -> {
        // This has the same URL as "current-day-txn-status" and "vyapar"; only the type string
        // differs.
        val baseUrl = "https://trading.fintech.example/order/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }

    "withdraw-status" -> {
        val baseUrl =
            "https://trading-backoffice.fintech.example/funds/withdraw/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "strategies-current-txn-status" -> {
        val baseUrl =
            "https://trading.wealth-app.example/api/v1/strategies/order/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "current-day-txn-status","vyapar" -> {
        // Both "current-day-txn-status" and "vyapar" resolve here.
        val baseUrl =
            "https://trading.fintech.example/order/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "sip-transaction-status" -> {
        val baseUrl =
            "https://trading.fintech.example/sip/txn/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "sip-status" -> {
        val baseUrl =
            "https://trading.fintech.example/sip/status"
        // This branch is keyed by sipId rather than transactionId. A null sipId is sent as an
        // empty string.
        api.getPaymentStatusBySip(baseUrl, requestBody.sipId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "fund-status" -> {
        val baseUrl =
            "https://trading-backoffice.fintech.example/funds/status"
        api.getPaymentStatusByOrder(baseUrl, requestBody.transactionId.orEmpty(), requestBody.origin.orEmpty(), header)
    }
    "valretra" -> {
        val baseUrl =
            "https://valretra.fintech.example/api/mini-save/v1/payment-status-screen"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    "subscription" -> {
        val baseUrl =
            "https://subscription.fintech.example/api/public/v1/subscription/payment_status_check/"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }
    "fdtxndetails" -> {
        val baseUrl =
            "https://fd-ext.fintech.example/api/v1/fd/orderStatus"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    "fd-withdraw" -> {
        val baseUrl =
            "https://fd-ext.fintech.example/sbm/v1/fd/holdings/withdraw-status-screen"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }
    "ccpaymentdetails" -> {
        val baseUrl =
            "https://cc.fintech.example/public/api/v1/widget/page/payment/status/"
        api.getPaymentStatusScreen(baseUrl, header)
    }

    "neowithdrawmoney" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/withdraw/status/config/"
        api.getPaymentStatusScreen(baseUrl, header)
    }

    "neoaddmoney" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/deposit/status/config/"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    "neoFederalWithdrawal" -> {
        val baseUrl =
            "https://partner-bank.fintech.example/api/v1/miniapp/public/internal/withdraw/status/"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    "us-stock-trans" -> {
        val baseUrl =
            "https://us-stocks-ext.fintech.example/auth/api/transaction-timeLine/"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }

    "neotxndetails" -> {
        val baseUrl =
            "https://neo-ext.fintech.example/api/v1/miniapp/public/transaction-details/config/"
        api.getPaymentStatusScreen(baseUrl, header)
    }

    "cc-repayment" -> {
        val baseUrl =
            "https://cc.fintech.example/public/api/v1/txn/repayment/transactions/status"
        api.getPaymentStatusScreen(baseUrl, header)
    }
    else -> {
        // Unknown types post requestBody to the payments root, the same URL that "cctxndetails"
        // reads from with a header-only call.
        val baseUrl =
            "https://payments.fintech.example/"
        if ( header.isNullOrEmpty() ) api.postPaymentStatus(
            baseUrl,
            requestBody
        ) else api.postPaymentStatusWithHeaders(
            baseUrl,
            requestBody,header
        )
    }
}
