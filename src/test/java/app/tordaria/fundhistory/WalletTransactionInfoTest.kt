/*
 * Opens the wallet profile by link, taps the "Added to wallet" transfer and checks that the dialog
 * it opens lists the amount and date, fee, status and transfer ID.
 */
package app.tordaria.fundhistory

import feature.stocks.ui.tordaria.profile.TordariaProfileActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WalletTransactionInfoTest {

    @Test
    fun tappedTransferShowsItsDetails() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/dw-profile"), "fund history") {
            it is TordariaProfileActivity && "Added to wallet" in Screens.texts(it)
        }

        // The row is found by its visible text, which the follow predicate above already waited
        // for, so it exists when tapped.
        Screens.tap(screen, "Added to wallet")
        Screens.waitUntil("transfer details") { "Transfer ID" in Screens.dialogTexts() }
        // The dialog texts are read again after the wait; the message argument prints them all if
        // any expected entry is missing.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "$1,500.00 on 12 Nov 2026", "Fees", "$0.00", "Status", "Success", "TRF000001")))
    }
}
