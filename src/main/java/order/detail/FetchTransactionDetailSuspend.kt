/*
 * Extends the transaction detail view model with a loader that fetches the order by orderId, keeps
 * the raw transactions on the view model and turns the first order summary into display rows. It
 * posts an Items state holding a title row, then an optional lumpsum section and an optional SIP
 * section, each a subtitle followed by a details row.
 */
package order.detail

import app.common.format.ordinalSuffix
import app.resource.UiState
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.payment.ui.transactions.order.detail.MfTransactionDetailViewModel
import feature.payment.ui.transactions.order.detail.OrderDetailItem
import feature.payment.ui.transactions.order.detail.SheetState

/**
 * Loads the basket's transaction detail and posts the resulting list of detail items.
 */
suspend fun MfTransactionDetailViewModel.fetchTransactionDetail() {
    val result = dataSource.value.getTransactionDetail(orderId)
    // On any non-success result nothing is posted, so the observer keeps whatever state it last
    // showed.
    if (result is Result.Success) {
        val transactions = result.data.transactions
        // Stored for PaymentInstructionsClickAdapter and TrackOrderClickAdapter, which read it on
        // later clicks.
        this.transactions = transactions
//      list of items
        val items = mutableListOf<OrderDetailItem>()
        // [---------------------- Title / Header ----------------------
        val detailObject = transactions.orderSummary.getOrNull(0)
        // The title row is added even when orderSummary is empty; every summary field is then null
        // and fundName falls back to an empty string.
        val basketTitle = getApplication<BaseApplication>().getString(R.string.label_basket_id, orderId)
        val fundName = detailObject?.fundName ?: ""
        val lumpsumAmount = detailObject?.lumpsum
        val lumpsumStatusId = detailObject?.lumpsumStatus
        val sipAmount = detailObject?.sip
        // A start day of 5 is passed to ordinalSuffix as 5 and the result is formatted into the
        // SIP start-date label; no start day leaves the label null.
        val sipStartDay =
            detailObject?.txnStartDay?.let { getApplication<BaseApplication>().getString(R.string.label_sip_start_date,
                ordinalSuffix(it.toInt())) }
        val sipStatusId = detailObject?.sipStatus
        val boVerified = detailObject?.boVerified
        val title = OrderDetailItem.TitleItem(basketTitle, fundName, lumpsumAmount, lumpsumStatusId, sipAmount, sipStartDay, sipStatusId, boVerified)
//      add item to list
        items.add(title)
// ]---------------------------------------------------------
// [---------------------- @TYPE  TRANSACTION_TYPE_LUMPSUM -----------------------
        if (transactions.hasLumpsum) detailObject?.let { orderSummary ->
            if (orderSummary.paymentMode != null) {

                // Section type 2 marks lumpsum; TrackOrderClickAdapter maps 2 to the lumpsum
                // timeline and every other type to SIP.
                val orderHeader = OrderDetailItem.SubtitleItem(2, "Lumpsum order details")
//          prepare orderHeader such as lumpsum details subtitle/header
                val paymentMode = orderSummary.paymentMode ?: ""
                val paymentBankIcon = orderSummary.bankInfo?.bankLogoUrl
                val paymentBankTitle = orderSummary.bankInfo?.bankName
                val paymentBankSubtitle = orderSummary.bankInfo?.accNum
                val refNum = orderSummary.refNum
                val isInitiated = transactions.nextStep == 2
                // paymentModeId 1 hides the pay button, and it is the same id the state observer
                // maps to the cheque instructions sheet.
                val hidePayNowButton = orderSummary.paymentModeId == 1

                val orderDetails = OrderDetailItem.OrderDetailsItem(
                    2, paymentMode, paymentBankIcon, paymentBankTitle, paymentBankSubtitle, refNum, isInitiated ,"Initiate payment", hidePayNowButton)
//          add item to list
                items.add(orderHeader)
                items.add(orderDetails)
            }
        }
// ]---------------------------------------------------------
// [---------------------- @TYPE  TRANSACTION_TYPE_SIP -----------------------
        if (transactions.hasSip) detailObject?.let { orderSummary ->
            if (orderSummary.mandateId != null) {

                val orderHeader = OrderDetailItem.SubtitleItem(1, "SIP order details")
//          prepare orderHeaderSip such as SIP order details subtitle/header
                val paymentMode = if (orderSummary.mandateType == 0) "Physical auto pay" else "Digital auto pay"
                val paymentBankIcon = orderSummary.mandateBankInfo?.bankLogoUrl
                val paymentBankTitle = orderSummary.mandateBankInfo?.bankName
                val paymentBankSubtitle = orderSummary.mandateBankInfo?.accNum
                val hide = orderSummary.paymentModeId == 1

                // SIP rows carry no reference number, are never marked initiated and have an empty
                // button label.
                val orderDetails = OrderDetailItem.OrderDetailsItem(
                    1, paymentMode, paymentBankIcon, paymentBankTitle, paymentBankSubtitle, null, false, "", hide)
//          add item to list
                items.add(orderHeader)
                items.add(orderDetails)
            }
        }
// ]---------------------------------------------------------
        resultLiveData.setValue(UiState.Success(SheetState.Items(items)))
    }
}
