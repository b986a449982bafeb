/*
 * Maps each payment route constant to the screen class it opens, as RouteHolder entries. Each
 * constant carries an Activity class and an optional launch mode, and getRouteInfo wraps both into
 * a RouteInfo for the routing code. Only PAYMENT sets a launch mode; every other entry leaves it
 * null through the constructor default.
 */
package feature.payment.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.payment.ui.PaymentActivity
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsActivity
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsBottomSheetActivity
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import feature.payment.ui.mandate.generic.GenericAddMandateActivity
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.EvraBexTransactionDetailActivity
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.paymentNew.PaymentActivityNew
import feature.payment.ui.transactions.order.detail.OrderDetailsActivity
import feature.payment.ui.transactions.sipCalendarView.SipBottomSheetActivity

/**
 * Stops code shrinking from removing or renaming the enum, so its constants and their names
 * survive minification.
 */
@Keep
enum class PaymentRouteEnum (private val cls : Class<*>, private val launchModes: NavigationLaunchMode? = null): RouteHolder {
    /**
     * The one entry that passes a launch mode, SINGLE_TOP; the rest fall back to null.
     */
    PAYMENT(PaymentActivity::class.java, NavigationLaunchMode.SINGLE_TOP),
    ORDER_DETAILS(OrderDetailsActivity::class.java),
    PAYMENT_NEW(PaymentActivityNew::class.java),
    GENERIC_ADD_MANDATE(GenericAddMandateActivity::class.java),
    IND_PAYMENT(PaymentsActivity::class.java),
    IND_PAYMENT_STATUS(PaymentsStatusActivity::class.java),
    NEO_BANK_WITHDRAW_MONEY(EvraBexWithdrawMoneyActivity::class.java),
    NEO_BANK_TXN_DETAIL(EvraBexTransactionDetailActivity::class.java),
    NEO_BANK_CONFIRM_OTP(EvraBexConfirmOtpActivity::class.java),
    CALENDAR_BS(SipBottomSheetActivity::class.java),
    PAYMENTS_BOTTOM_SHEET_ACTIVITY(PaymentsBottomSheetActivity::class.java),



    /**
     * The semicolon ends the constant list and is required before the member declarations that
     * follow.
     */
    ;

    /**
     * Builds a new RouteInfo on each call from this constant's class and launch mode, passing null
     * when none was given.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(
        cls,
        launchModes
    )

}
