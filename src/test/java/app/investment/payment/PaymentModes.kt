/*
 * Shared by the cheque and NEFT tests. Callers must sign in first, and it returns on the step
 * after the bank's Continue without waiting for it.
 */
package app.investment.payment

import android.view.View
import android.widget.RadioButton
import feature.payment.ui.PaymentActivity
import launcher.Screens

/** Opens basket 5003's payment page as its link does, picks [mode] and [bank] and taps Continue. */
internal fun choosePaymentMode(mode: String, bank: String): PaymentActivity {
    val splash = Screens.startApp()
    while (Screens.nextStarted(splash) != null) Unit
    val activity = Screens.follow(Screens.openLink("https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"),
        "the payment modes") { it is PaymentActivity && mode in Screens.texts(it) } as PaymentActivity
    // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so several views may match;
    // only the first RadioButton is clicked.
    arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, mode, View.FIND_VIEWS_WITH_TEXT) }
        .first { it is RadioButton }.performClick()
    // The bank list appears only after a mode is picked, so the test waits before tapping the
    // bank.
    Screens.waitUntil("the user's banks") { bank in Screens.texts(activity) }
    Screens.tap(activity, bank)
    Screens.tap(activity, "Continue")
    return activity
}
