/*
 * Walks the broker-onboarding exit for a user whose broker is not offered. Pressing back on the
 * connect step opens a leave dialog. Successive dialog taps then lead to the sheet of other ways
 * to add stocks, and finally to the confirmation that the sample sheet was emailed. tapInDialog
 * searches only the latest dialog's decor view for a shown TextView with the exact text, so each
 * tap targets the newest sheet.
 */
package app.tordelia

import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BrokerNotListedTest {

    /** Taps the text in the dialog shown last. */
    private fun tapInDialog(text: String) {
        // Only the most recently shown dialog is searched; labels in earlier sheets still on
        // screen are never matched.
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: android.view.View): android.view.View? {
            // isShown skips hidden copies of the same label, so only a visible view is tapped.
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // On a miss the error lists every dialog text, so a failure names the step that went
        // wrong.
        Screens.clickable(find(decor) ?: throw AssertionError("no \"$text\" in ${Screens.dialogTexts()}")).performClick()
    }

    @Test
    fun userWhoseBrokerIsNotListedGetsTheSampleSheetByEmail() {
        Screens.signIn("9876500022") // chose Zerodha and Upstox; Upstox not connected
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/broker_onboarding/?brokers=2"), "connect step") {
            it is BrokerConnectActivity && "Connect Upstox" in Screens.texts(it)
        }

        // Leaving asks first; the user says the broker isn't listed.
        screen.onBackPressed()
        Screens.waitUntil("leave dialog") { "My broker isn't listed" in Screens.dialogTexts() }
        tapInDialog("My broker isn't listed")
        // Each wait blocks on the next sheet's label before tapping, because tapInDialog picks
        // whichever dialog is latest at the moment it is called.
        Screens.waitUntil("can't connect sheet") { "Add stocks another way" in Screens.dialogTexts() }
        tapInDialog("Add stocks another way")
        Screens.waitUntil("other ways") { "Fill in a sample sheet" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Add your stocks another way", "Upload your NSDL / CDSL statement", "Recommended")))

        // The backend emails the sample sheet; the option says so.
        tapInDialog("Email me the sheet")
        Screens.waitUntil("sheet emailed") { "We have emailed the sample sheet to your registered email" in Screens.dialogTexts() }
    }
}
