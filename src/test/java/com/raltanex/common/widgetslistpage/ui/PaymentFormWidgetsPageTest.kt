/*
 * Checks the payment form widgets on a single page. The first test asserts the expected texts
 * before any input, then types account numbers that differ and waits for the mismatch message. The
 * second types a reserved nickname and waits for the refusal, advancing the main looper so the
 * field's delayed check can run. Both tests find their inputs by hint with the same depth-first
 * helper.
 */
package com.raltanex.common.widgetslistpage.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The payment_form_widgets page: the payment form widgets (bank account, methods, saved options, UPI apps, new card). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class PaymentFormWidgetsPageTest {
    @Test
    fun paymentFormWidgetsShowTheirTextsAndTheAccountNumbersMustMatch() {
        val page = openWidgetPage("payment_form_widgets", "Axis Bank", throughHome = false)
        val texts = Screens.texts(page)
        for (text in listOf(
            "Axis Bank", "MG Road branch, Pune", "IFSC UTIB0000123", "Change bank",     // account_details_input_widget
            "Savings account", "Current account", "Account number", "Re-enter account number",
            "UPI apps", "Net banking", "Proceed to pay", "Other banks",               // horizontal_payment_method
            "Your saved payment methods", "Axis credit card", "Ending 4242", "Add a new method", // payment_saved_options_widget
            "BHIM", "Paytm",                                                          // upi_widget
            "Card number", "Name on card", "Valid thru", "CVV", "Card nickname",      // add_credit_card_widget
            "Save this card for faster payments"))
            assertTrue("$text in $texts", text in texts)
        // None of these may show before typing, so the mismatch message checked below can only
        // come from the input that follows.
        assertTrue(texts.toString(), "Account numbers do not match" !in texts && "Submit" !in texts && "Subtitle" !in texts)

        // A confirmation that differs from the account number shows the widget's mismatch message.
        field(page.window.decorView, "Enter account number").setText("123456789012")
        // The two numbers differ only in the last digit (…012 against …013), which is already
        // enough for the mismatch.
        field(page.window.decorView, "Confirm account number").setText("123456789013")
        Screens.waitUntil("the mismatch message") { "Account numbers do not match" in Screens.texts(page) }
    }

    @Test
    fun aReservedCardNicknameIsRefused() {
        val page = openWidgetPage("payment_form_widgets", "Card nickname", throughHome = false)
        assertTrue("This nickname is reserved" !in Screens.texts(page))
        // The reserved names are compared whole and ignoring case.
        field(page.window.decorView, "e.g. Shopping card").setText("primary")
        // The looper is idled before the texts are read, so each poll sees the result of the time
        // it has just let pass.
        Screens.waitUntil("the reserved-name message") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the field's typing pause
            "This nickname is reserved" in Screens.texts(page)
        }
    }

    /**
     * Returns the first shown EditText whose hint equals the given text. If there is none it
     * throws an AssertionError that names the hint, so a missing field fails with a clear message
     * rather than a null.
     */
    private fun field(root: View, hint: String): EditText {
        fun find(v: View): EditText? {
            if (v is EditText && v.isShown && v.hint?.toString() == hint) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: throw AssertionError("no field \"$hint\" on screen")
    }
}
