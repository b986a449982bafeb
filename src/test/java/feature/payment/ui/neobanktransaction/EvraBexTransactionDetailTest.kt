/*
 * Opens the transaction-status deep link after sign-in and checks it lands on
 * EvraBexTransactionDetailActivity and stays open.
 */
package feature.payment.ui.neobanktransaction

import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvraBexTransactionDetailTest {
    @Test
    fun theTransactionStatusLinkOpensTheTransactionDetailScreen() {
        Screens.signIn()
        // Unlike the other tests, the screens the splash starts are not drained before the link is
        // opened.
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/neo-bank-tranaction-status/"),
            "transaction detail") {
            it is EvraBexTransactionDetailActivity
        }
        assertFalse(screen.isFinishing)
    }
}
