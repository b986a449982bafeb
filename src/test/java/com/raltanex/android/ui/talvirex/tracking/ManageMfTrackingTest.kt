/*
 * Opens the manage-tracking link and requires ManagePorfolioOptionsActivity showing "Manage Mutual
 * Funds Tracking". Clicking the refresh card must produce an intent for
 * ManagePortfolioRefreshActivity with investmentType 1. The test starts that screen itself from
 * the captured intent and waits for its title and rows. The rows must show the portfolio figures,
 * the email with auto refresh on, and a next refresh date.
 */
package com.raltanex.android.ui.talvirex.tracking

import android.content.Intent
import android.view.View
import com.raltanex.android.ui.talvirex.refresh.ManagePortfolioRefreshActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageMfTrackingTest {
    @Test
    fun refreshSettingsOpenForTrackedMutualFunds() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/manage/tracking"),
            "manage tracking") { it is ManagePorfolioOptionsActivity }
        // The follow predicate already accepts only this class; the equality repeats it as a plain
        // assertion with a readable failure.
        assertEquals(ManagePorfolioOptionsActivity::class.java, screen.javaClass)
        assertTrue(Screens.texts(screen).toString(), "Manage Mutual Funds Tracking" in Screens.texts(screen))
        screen.findViewById<View>(R.id.cardRefresh).performClick()
        var next: Intent? = null
        Screens.waitUntil("refresh settings") { next = Screens.nextStarted(screen); next != null }
        assertEquals(ManagePortfolioRefreshActivity::class.java.name, next!!.component!!.className)
        // The default of -1 makes a missing extra fail the assertion instead of reading as 0.
        assertEquals(1, next!!.getIntExtra("investmentType", -1))
        // Under Robolectric a started intent is only recorded, so the test builds the refresh
        // screen from it to see what the extra leads to.
        val settings = Screens.start(ManagePortfolioRefreshActivity::class.java, next!!)
        // Investment type 1 is mutual funds (9 would be NPS).
        Screens.waitUntil("settings title") { "Mutual Funds Refresh Settings" in Screens.texts(settings) }
        // The list: the portfolio's value and gain (₹20,500 invested), then the connected email and its refresh dates.
        Screens.waitUntil("settings rows") { "asha.verma@gmail.example" in Screens.texts(settings) }
        val texts = Screens.texts(settings)
        // The figures agree with each other: 23,218.53 − 20,500 = 2,718.53 gain, and 2,718.53 /
        // 20,500 ≈ 13.26%.
        assertTrue(texts.toString(), texts.containsAll(listOf("Current value", "₹23,218.53", "₹2,718.53 (13.26%)",
            "asha.verma@gmail.example", "Auto refresh on")))
        // Only the prefix is fixed, so any date after it passes.
        assertTrue(texts.toString(), texts.any { it.startsWith("Next refresh on ") })
    }
}
