/*
 * Opens dashboard_widgets once "Quick actions" shows and checks the texts of its three widgets. It
 * then taps the nudge's "Start tracking" button and follows to a different screen showing the help
 * centre text.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard_widgets page: home dashboard widgets: the tracking nudge, quick actions and the bank card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class DashboardWidgetsPageTest {
    @Test
    fun dashboardWidgetsShowTheirTextsAndTheNudgeOpensItsPage() {
        val page = openWidgetPage("dashboard_widgets", "Quick actions")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Track all your investments", "Mutual funds, stocks and FDs in one place", "Start tracking", // track_investment_nudge
            "Quick actions", "Pay bills", "Send money",                                                 // dashboard_actions
            "Savings account", "Balance 42,310"))                                                       // neo_action_card
            // The message lists every rendered text, so a failure shows what the page drew
            // instead.
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Start tracking")
        // The identity check means the help centre text must appear on a newly started screen.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
