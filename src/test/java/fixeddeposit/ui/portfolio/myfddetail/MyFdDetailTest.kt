package fixeddeposit.ui.portfolio.myfddetail

import android.content.Intent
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
        val screen = Screens.start(MyFdDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/fd-holding-details/?fdid=101"))
        Screens.waitUntil("FD detail") { "Bajaj Finance FD" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.containsAll(listOf("Invested", "₹1,00,000", "8.05% p.a.", "₹1,17,281", "Withdraw")))
    }

    @Test
    fun aTrackedFdIsDeletedAfterConfirmation() {
        Screens.signIn()
        val link = Intent().putExtra("deeplink_url", "https://www.app.example/investments/fd-holding-details/?fdid=104")
        val screen = Screens.start(MyFdDetailActivity::class.java, link)
        Screens.waitUntil("tracked FD") { "HDFC Bank FD" in Screens.texts(screen) }
        screen.binding!!.ivIcon2.performClick()
        Screens.waitUntil("confirmation") { "Are you sure you want to delete this investment?" in Screens.dialogTexts() }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Yes") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Taps within half a second of the last one are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.clickable(find(dialog)!!).performClick()
        Screens.waitUntil("deleted and closed") { screen.isFinishing }

        // The holding is gone: its page now gets the backend's refusal.
        val again = Screens.start(MyFdDetailActivity::class.java, Intent(link))
        Screens.waitUntil("not found") {
            "This FD is not in your portfolio" in Screens.texts(again) + Screens.dialogTexts()
        }
    }

    @Test
    // A tall screen: the calendar is the page's last section.
    @Config(qualifiers = "w411dp-h1600dp")
    fun theCashflowCalendarStepsThroughThePayoutYears() {
        Screens.signIn()
        // FD 102 pays its interest yearly from 15 Jul 2024 for 3 years: payouts in 2025, 2026 and 2027.
        val screen = Screens.start(MyFdDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/fd-holding-details/?fdid=102"))
        Screens.waitUntil("cashflow calendar") { "Payment term: Yearly" in Screens.texts(screen) }
        val year = screen.findViewById<TextView>(R.id.selectedValue)
        fun tap(id: Int) {
            // Taps within half a second of the last one are ignored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        repeat(2) { tap(R.id.leftArrowCta) }
        assertEquals("2025", year.text.toString())
        tap(R.id.leftArrowCta)
        assertEquals("2025", year.text.toString())
        tap(R.id.rightArrowCta)
        assertEquals("2026", year.text.toString())
        assertTrue(Screens.texts(screen).toString(), "Payment term: Yearly" in Screens.texts(screen))
    }
}
