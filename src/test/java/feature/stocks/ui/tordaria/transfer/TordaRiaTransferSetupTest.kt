/*
 * Tests the US add-money screen opened from its link. One test continues with the first bank shown
 * and expects the transfer-by-form step. It then follows the link inside that step's subtitle to
 * the A2 form page with the bank's id, and rebuilds the lock-down fragment's view to check that
 * the page is not opened again by itself. The other test checks that, once the bank list is
 * loaded, no progress dialog owned by that screen is still showing.
 */
package feature.stocks.ui.tordaria.transfer

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import app.bankselect.LockDownFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.widget.ProgressBar
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TordaRiaTransferSetupTest {

    @Test
    fun addMoneyFromABankWithoutOnlineTransferOpensItsA2Form() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/fund-transfer/us-stocks"), "the user's banks") {
            it is TordaRiaTransferSetupActivity && "State Bank of India" in Screens.texts(it)
        }

        // Several views with the continueButton id can exist across the screen's fragments, so
        // only the first one actually shown is clicked.
        screen.window.decorView.allViews.first { it.id == R.id.continueButton && it.isShown }.performClick()
        Screens.waitUntil("transfer by form") { screen.findViewById<View>(R.id.formFilingSubtitle)?.isShown == true }
        assertTrue(Screens.texts(screen).toString(), "Link a new bank" in Screens.texts(screen)[0])

        // The link at the end of "... Get the A2 form online".
        val subtitle = screen.findViewById<TextView>(R.id.formFilingSubtitle)
        (subtitle.text as Spanned).getSpans(0, subtitle.text.length, ClickableSpan::class.java).single().onClick(subtitle)
        var opened: Intent? = null
        // Polls nextStarted until the span's click has started something, and keeps that intent in
        // opened for the check below.
        Screens.waitUntil("the A2 form opened") { opened = Screens.nextStarted(screen); opened != null }
        assertEquals("https://docs.app.example/us-stocks/a2-form/?bank_id=71", opened!!.dataString)

        // Its view made again (as on coming back to it) opens the form no second time.
        val fragments = (screen as FragmentActivity).supportFragmentManager
        val lockDown = fragments.fragments.first { it is LockDownFragment }
        // Detaching and then attaching with commitNow destroys and recreates the fragment's view
        // at once, as coming back to it would. After that, nextStarted must stay null.
        fragments.beginTransaction().detach(lockDown).commitNow()
        fragments.beginTransaction().attach(lockDown).commitNow()
        Screens.waitUntil("transfer by form again") { screen.findViewById<View>(R.id.formFilingSubtitle)?.isShown == true }
        assertEquals(null, Screens.nextStarted(screen))
    }

    /** The user's banks are listed: no progress is left over them. */
    @Test
    fun theLoadedBankListLeavesNoProgressOverIt() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/fund-transfer/us-stocks"), "the user's banks") {
            it is TordaRiaTransferSetupActivity && "State Bank of India" in Screens.texts(it)
        }
        // Dialog(activity) does not set an owner activity, so the owner is read through the dialog's context.
        fun ownerOf(d: Dialog): Any? {
            var c = d.context
            // Unwraps ContextWrapper layers until an Activity or a plain context is reached, so a
            // dialog built on a wrapped context is still matched to the screen.
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return c
        }
        // Only dialogs that are still showing, owned by this screen and holding a ProgressBar
        // count. Dialogs from earlier screens are ignored.
        val progress = ShadowDialog.getShownDialogs().filter { d ->
            d.isShowing && ownerOf(d) === screen && d.window!!.decorView.allViews.any { it is ProgressBar } }
        assertTrue("a progress is left over the bank list", progress.isEmpty())
    }
}
