/*
 * Opens one statement's detail screen by link as a signed-in user and checks the bill, limit and
 * transactions it lists. It then checks that the mark-paid button starts the mark-paid screen with
 * that same statement's link.
 */
package ui.creditcardDetail

import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.markccpaid.MarkCCPaidBottomSheetActivity

/** Credit card detail (route /creditcard/creditCardDetail?statementId=): the bill due, the statement's transactions, mark paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardDetailTest {
    @Test
    fun cardDetailShowsBillDueAndTransactionsAndOffersMarkPaid() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Loops until nextStarted returns null, draining the intents already reported for the
        // splash screen so that only later ones are checked.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/creditCardDetail?statementId=90501"),
            "the statement") { it is CreditCardDetailActivity && "Indigo Airlines" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        // containsAll ignores order and extra texts; the message prints the whole text list when
        // an item is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("Axis Bank Magnus", "Limit ₹5L", "Bill of ₹48,250.50 due on 05 Jan",
            "Minimum due ₹2,420", "Pay by 05 Jan", "Mark as paid", "Transactions", "BigBasket", "₹16,158.00", "₹31,250.50")))
        // Latest transaction first
        assertTrue(texts.indexOf("BigBasket") < texts.indexOf("Indigo Airlines"))

        screen.findViewById<android.view.View>(R.id.markPaidCta).performClick()
        Screens.waitUntil("the mark-paid sheet") {
            // A null intent makes the condition false, so the wait goes on. A non-null intent is
            // checked at once and ends the wait, and a failing assertion fails the test instead of
            // retrying.
            Screens.nextStarted(screen)?.let {
                assertEquals(MarkCCPaidBottomSheetActivity::class.java.name, it.component?.className)
                assertEquals("https://www.app.example/creditcard/markPaidBottomSheet?statementId=90501", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
    }
}
