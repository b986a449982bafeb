/*
 * Opens the same remittance review as the confirm test, but presses the confirm CTA with the terms
 * box left unticked. The app must answer with a toast and open no dialog, so the remittance stays
 * on review.
 */
package app.polling

import android.view.View
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RemittanceTermsRequiredTest {

    @Test
    fun confirmingWithoutAcceptingTheTermsIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/us_stocks/fund_transfer/confirm_remittance?basketId=SBM1001"),
            "remittance details") { it is FundTransferActivity && "Review remittance details" in Screens.texts(it) }

        // Terms not ticked.
        screen.findViewById<View>(R.id.confirmRemittanceCta).performClick()
        // Waits for any toast and then asserts the exact text. A wrong message therefore fails
        // with a clear difference instead of a timeout.
        Screens.waitUntil("refused") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast())
        // No OTP sheet: the remittance stays on review.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().isEmpty())
    }
}
