/*
 * Checks the holding page MyFdDetailActivity, reached by the holding link with an fdid. The tests
 * cover the figures shown for one FD and deleting a tracked FD through a confirmation dialog,
 * after which the page reports it missing. They also step a cashflow calendar through the payout
 * years with its arrows. Taps are preceded by a one-second idle of the main looper so the page's
 * half-second tap filter never drops them.
 */
package fixeddeposit.ui.portfolio.myfddetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MyFdDetailTest {
    @Test
    fun holdingLinkShowsTheDepositsFigures() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/fd-holding-details/?fdid=101"),
            "FD detail") { it is MyFdDetailActivity && "Bajaj Finance FD" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        // Amounts use Indian grouping, lakh after thousand, so 100000 shows as ₹1,00,000.
        assertTrue(texts.containsAll(listOf("Invested", "₹1,00,000", "8.05% p.a.", "₹1,17,281", "Withdraw")))
    }

    @Test
    fun aTrackedFdIsDeletedAfterConfirmation() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = "https://www.app.example/investments/fd-holding-details/?fdid=104"
        val screen = Screens.follow(Screens.openLink(link), "tracked FD") {
            it is MyFdDetailActivity && "HDFC Bank FD" in Screens.texts(it)
        } as MyFdDetailActivity
        // Clicking ivIcon2 must open the delete confirmation.
        screen.binding!!.ivIcon2.performClick()
        Screens.waitUntil("confirmation") { "Are you sure you want to delete this investment?" in Screens.dialogTexts() }
        // The latest dialog is the one whose text the wait just found.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Recursive search for the Yes label; firstNotNullOfOrNull stops at the first match in
        // depth-first order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Yes") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Taps within half a second of the last one are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // clickable receives the matched label view, and the click goes to the view it returns.
        Screens.clickable(find(dialog)!!).performClick()
        Screens.waitUntil("deleted and closed") { screen.isFinishing }

        // The holding is gone: its page now gets the backend's refusal.
        Screens.follow(Screens.openLink(link), "not found") {
            // The refusal may show on the page or in a dialog, so both sets of texts are searched.
            it is MyFdDetailActivity && "This FD is not in your portfolio" in Screens.texts(it) + Screens.dialogTexts()
        }
    }

    @Test
    // A tall screen: the calendar is the page's last section.
    @Config(qualifiers = "w411dp-h1600dp")
    fun theCashflowCalendarStepsThroughThePayoutYears() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // FD 102 pays its interest yearly from 15 Jul 2024 for 3 years: payouts in 2025, 2026 and 2027.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/fd-holding-details/?fdid=102"),
            "cashflow calendar") { it is MyFdDetailActivity && "Payment term: Yearly" in Screens.texts(it) }
        // selectedValue shows the year the calendar is on.
        val year = screen.findViewById<TextView>(R.id.selectedValue)
        // Idles a second before each tap so the tap filter never drops it, and briefly after so
        // the year text has updated before it is read.
        fun tap(id: Int) {
            // Taps within half a second of the last one are ignored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Two left taps reach 2025, and the third below stays there, so the calendar stops at the
        // first payout year.
        repeat(2) { tap(R.id.leftArrowCta) }
        assertEquals("2025", year.text.toString())
        tap(R.id.leftArrowCta)
        assertEquals("2025", year.text.toString())
        // One right tap moves exactly one year.
        tap(R.id.rightArrowCta)
        assertEquals("2026", year.text.toString())
        // The payment term must still be shown after the year changes.
        assertTrue(Screens.texts(screen).toString(), "Payment term: Yearly" in Screens.texts(screen))
    }
}
