/*
 * Opens the credit card dashboard by link as a signed-in user and checks the total due and the
 * first card's figures. It then checks that tapping the card starts the detail screen with
 * statement 90501's link.
 */
package ui.creditcardPortfolio

import android.view.View
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ui.creditcardDetail.CreditCardDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Credit card portfolio (route /creditcard/dashboard): total due, the user's cards, and a card's details link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CreditCardPortfolioTest {
    @Test
    fun portfolioShowsTotalDueAndCardsAndOpensACardsDetails() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Empties the intents reported for the splash screen before the dashboard link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/dashboard"), "the user's cards") {
            it is CreditCardPortfolioActivity && "HDFC Bank Millennia" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹60,850", "Total due on 2 cards", "Axis Bank Magnus",
            "XXXX 4321", "₹48,250.50", "05 Jan 2027", "My cards", "Rewards", "Statements")))

        // findViewById returns the first view with the cardParent id, so the click goes to the
        // first card, and that card's statement link is what the test then expects.
        screen.findViewById<View>(`in`.raltanex.R.id.cardParent).performClick()
        Screens.waitUntil("the card's details") {
            Screens.nextStarted(screen)?.let {
                assertEquals(CreditCardDetailActivity::class.java.name, it.component?.className)
                assertEquals("https://www.app.example/creditcard/creditCardDetail?statementId=90501", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
    }
}
