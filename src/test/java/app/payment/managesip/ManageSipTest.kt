/*
 * Cancels a SIP from its calendar screen, reached by deep link, and checks the result twice: in
 * the toast and in a direct HTTP call to the test backend. The calendar's content lives in dialog
 * fragments that can be nested. The private helpers therefore collect every dialog fragment
 * recursively and use their dialog decor views as search roots. They then find a shown TextView by
 * exact text and click its nearest ancestor that has a click listener. Because tap polls through
 * Screens.waitUntil, each step also waits for the next sheet to open.
 */
package app.payment.managesip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import feature.payment.ui.transactions.sipCalendarView.SipBottomSheetActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ManageSipTest {

    /**
     * Depth-first: each dialog fragment comes before the dialog fragments in its own child
     * manager. Fragments that are not dialogs are skipped, and so are their children.
     */
    private fun sheets(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.filterIsInstance<DialogFragment>().flatMap { listOf(it) + sheets(it.childFragmentManager) }

    /**
     * A sheet whose dialog or window is not created yet gives null and is dropped, so a sheet that
     * is still opening is simply not searched.
     */
    private fun roots(activity: SipBottomSheetActivity) =
        sheets(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView }

    /**
     * Returns the first match in child order. A TextView that is not shown is passed over even
     * when its text matches.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: SipBottomSheetActivity, text: String) {
        var view: View? = null
        // The roots are rebuilt on every poll, because the sheet that holds the text may attach
        // after the previous tap.
        Screens.waitUntil("'$text' on screen") { view = roots(activity).firstNotNullOfOrNull { find(it, text) }; view != null }
        // The list rows take the tap; a button takes it itself.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun cancellingASipFromItsCalendarStopsItsUpcomingOrder() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        // Loops until Screens.nextStarted(splash) returns null, so everything the splash started
        // is taken before the link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/transaction-calender/5006"), "the SIP calendar") {
            it is SipBottomSheetActivity
        } as SipBottomSheetActivity
        tap(activity, "Manage SIP")
        tap(activity, "Cancel SIP")
        Screens.waitUntil("the calendar closed") { activity.isFinishing }
        assertEquals("Your SIP in ICICI Prudential Bluechip Fund Direct Growth is cancelled", ShadowToast.getTextOfLatestToast())

        // The token returned by signIn authorises the request. The query asks for txn_stage=3 and
        // page 1, and the body is searched as plain text, not parsed.
        val cancelled = (URL(Backend.url + "/api/public/v1/portfolio/portfolio-transactions/?txn_stage=3&page_no=1")
            .openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Token $token") }
            .inputStream.bufferedReader().readText()
        assertTrue(cancelled, "ICICI Prudential Bluechip Fund Direct Growth" in cancelled)
    }
}
