/*
 * Signs in, lets startup settle and opens the fund transfer's ITR auto-track link with a basket
 * and a transfer id. It waits for the greeting, checks the widget's texts, then taps "How it
 * works" and follows to the help screen.
 */
package app.investments.ui

import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fund transfer's ITR auto-track step shows its itr_autotrack_content_widget, fetched from the page's widget url. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ItrAutoTrackContentTest {
    @Test
    fun itrStepShowsTheContentForTheTransferAndItsLinkOpensHelp() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/us_stocks/fund_transfer/itr_autotrack?basketId=SBM1001&transfer_id=TRF4411"),
            "the ITR content") { it is FundTransferActivity && "Asha, add your income proof" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        // TRF4411 comes from the link's transfer_id and must appear inside the widget's content.
        for (text in listOf("Needed for TRF4411 to go above the LRS limit", "Fetch ITR from Gmail", "How it works"))
            assertTrue("$text in $texts", text in texts)

        Screens.tap(screen, "How it works")
        // `!==` compares identity, so only an activity other than the ITR screen can match.
        Screens.follow(screen, "the help centre") { it !== screen && "Payments and refunds" in Screens.texts(it) }
    }
}
