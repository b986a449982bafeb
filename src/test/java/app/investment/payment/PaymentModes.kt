package app.investment.payment

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import feature.payment.ui.PaymentActivity
import launcher.Screens

/** Opens basket 5003's payment page as its link does, picks [mode] and [bank] and taps Continue. */
internal fun choosePaymentMode(mode: String, bank: String): PaymentActivity {
    val activity = Screens.start(PaymentActivity::class.java, Intent().putExtra("deeplink_url",
        "https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"))
    Screens.waitUntil("the payment modes") { mode in Screens.texts(activity) }
    arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, mode, View.FIND_VIEWS_WITH_TEXT) }
        .first { it is RadioButton }.performClick()
    Screens.waitUntil("the user's banks") { bank in Screens.texts(activity) }
    Screens.tap(activity, bank)
    Screens.tap(activity, "Continue")
    return activity
}
