/*
 * Signs in as a user whose connected broker account has another PAN, then opens stocks analysis
 * and taps "Update PAN". That tap starts an intent whose deeplink_url carries the sheet flag. The
 * test hands the intent back to the same activity through pause, new intent and resume. It finds
 * PanMismatchBottomSheet in the analysis fragment's child manager and drives its binding. A
 * partial PAN keeps continue disabled, one full PAN is refused, another is accepted, and a result
 * dialog follows.
 */
package app.portfolio.analysis

import android.content.Intent
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import broker.connect.ui.PanMismatchBottomSheet
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivityForAnalysis
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PanMismatchSheetTest {

    @Test
    fun brokerPanIsAskedForAndUpdated() {
        // A user whose connected Zerodha account has another PAN.
        Screens.signIn("9876500023")
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/ind-stocks-analysis"), "the update PAN button") {
            it is StocksPortfolioMiniAppActivityForAnalysis && "Update PAN" in Screens.texts(it)
        } as StocksPortfolioMiniAppActivityForAnalysis
        Screens.tap(screen, "Update PAN")
        var next: Intent? = null
        // next is overwritten on every poll. Only an intent whose deeplink_url extra ends with the
        // sheet query ends the wait.
        Screens.waitUntil("the analysis link with the sheet") {
            next = Screens.nextStarted(screen)
            next?.getStringExtra("deeplink_url")?.endsWith("/ind-stocks-analysis?showStocksBottomsheet=true") == true
        }
        // The analysis is on top (singleTop): the link comes to it as a new intent.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(screen)
            // next is non-null here, because the wait above ended only on an intent with a
            // matching extra.
            callActivityOnNewIntent(screen, next)
            callActivityOnResume(screen)
        }

        // Looked up by tag in the activity's fragment manager. The !! fails the test if the
        // analysis fragment is missing.
        val analysis = screen.supportFragmentManager.findFragmentByTag("StocksPortfolioFragment")!!
        var sheet: PanMismatchBottomSheet? = null
        Screens.waitUntil("the PAN sheet with the backend's texts") {
            // The sheet is a child of the analysis fragment, so it is looked up in that fragment's
            // child manager. It is re-read each poll until it appears.
            sheet = analysis.childFragmentManager.findFragmentByTag("PanMismatchBottomSheet") as? PanMismatchBottomSheet
            sheet?.dialog?.isShowing == true && Screens.texts(sheet!!.dialog!!.window!!.decorView)
                .containsAll(listOf("PAN doesn't match", "PAN on your broker account"))
        }
        // The binding is non-null only while the sheet's view exists. It is read after the wait
        // has shown the dialog.
        val binding = sheet!!.binding!!
        // The hint holds ABCDE1234F, the same value that is typed below and refused.
        assertEquals("ABCDE1234F", binding.placeholder.hint.toString())
        assertTrue(Screens.texts(sheet!!.dialog!!.window!!.decorView).toString(),
            Screens.texts(sheet!!.dialog!!.window!!.decorView).any { it.startsWith("Your Zerodha account is linked to another PAN") })
        // Only a full PAN can be sent.
        binding.placeholder.setText("ABCDE12")
        // "ABCDE12" has 7 characters, against the 10 of a full PAN such as ABCDE1234F.
        assertFalse(binding.continueBtn.isEnabled)
        // Another PAN is refused with the backend's message on the sheet.
        binding.placeholder.setText("ABCDE1234F")
        binding.continueBtn.performClick()
        Screens.waitUntil("wrong PAN refused") {
            "This PAN doesn't match your Zerodha account" in Screens.texts(sheet!!.dialog!!.window!!.decorView)
        }
        // A second tap counts after the button's half-second debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // PQRSX6789K has 10 characters, the length of a full PAN, so continue must be enabled
        // again.
        binding.placeholder.setText("PQRSX6789K")
        assertTrue(binding.continueBtn.isEnabled)
        binding.continueBtn.performClick()
        // The backend takes the broker account's PAN: the result dialog.
        Screens.waitUntil("PAN updated dialog") {
            // Searches every shown dialog that is still showing, so the result dialog does not
            // have to be the latest one.
            ShadowDialog.getShownDialogs().any { it.isShowing && "PAN updated" in Screens.texts(it.window!!.decorView) }
        }
        // Uses the same predicate as the wait, so first returns the dialog the wait found.
        val done = ShadowDialog.getShownDialogs().first { it.isShowing && "PAN updated" in Screens.texts(it.window!!.decorView) }
        assertTrue(Screens.texts(done.window!!.decorView).toString(),
            "We'll sync your stocks from Zerodha shortly" in Screens.texts(done.window!!.decorView))
    }
}
