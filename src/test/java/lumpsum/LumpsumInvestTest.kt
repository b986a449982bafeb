package lumpsum

import android.view.View
import android.widget.CheckBox
import com.raltanex.core.views.NewRupeeInputLayout
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LumpsumInvestTest {
    @Test
    fun enteredAmountBecomesAnOrderAndOpensPayment() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/scheme/lumpsum?fund_id=101&order_type=1&txn_type=P")
        Screens.waitUntil("amount screen filled") { "Min lumpsum amount: 500.0" in Screens.texts(screen) }
        val input = screen.findViewById<NewRupeeInputLayout>(R.id.amountInput)
        // For fund 101 the field starts filled with 5000; the test then replaces it with 2500.
        assertEquals("5000", input.editText.text.toString())

        input.editText.setText("2500")
        // The box is ticked in both tests, so the amount is the one input that differs between
        // them.
        screen.findViewById<CheckBox>(R.id.agreementCheckBox).isChecked = true
        screen.findViewById<View>(R.id.continueButton).performClick()
        // The payment screen shows the new order's basket: its fund, its amount and the ways to pay it.
        val payment = Screens.follow(screen, "payment options") { "NEFT / RTGS" in Screens.texts(it) }
        assertEquals("feature.payment.ui.PaymentActivity", payment.javaClass.name)
        // This is the basket id the payment screen was started with, or 0 if the extra is missing.
        // The orders check below must find this same id.
        val basket = payment.intent.getIntExtra("BASKET_ID", 0)
        val shown = Screens.texts(payment)
        assertTrue(shown.toString(), shown.containsAll(listOf("Axis Bluechip Fund Direct Growth", "Pay ₹2,500", "UPI", "Net Banking")))

        val orders = MfScreens.orders(token)
        assertTrue(orders, orders.contains(""""basket_id": $basket""") && orders.contains(""""amount": 2500.0"""))
    }

    @Test
    fun amountBelowTheFundsMinimumIsRefusedWithoutAnOrder() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/scheme/lumpsum?fund_id=102&order_type=1&txn_type=P")
        Screens.waitUntil("amount screen filled") { "Min lumpsum amount: 1000.0" in Screens.texts(screen) }
        screen.findViewById<NewRupeeInputLayout>(R.id.amountInput).editText.setText("400")
        screen.findViewById<CheckBox>(R.id.agreementCheckBox).isChecked = true
        screen.findViewById<View>(R.id.continueButton).performClick()
        Screens.waitUntil("minimum message") { Screens.texts(screen).any { it.startsWith("Amount can't be less than minimum value: ") } }
        // No activity may have started. nextStarted reads both the screen's queue and the
        // application's queue.
        assertEquals(null, Screens.nextStarted(screen))
        val orders = MfScreens.orders(token)
        assertTrue(orders, !orders.contains(""""fund_id": 102, "kind": "lumpsum""""))
    }
}
