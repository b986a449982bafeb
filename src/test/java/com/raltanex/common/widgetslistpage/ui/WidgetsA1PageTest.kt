/*
 * Opens widgets_a1 through openWidgetPage and checks the texts of its savings, rewards and
 * dashboard widgets in one snapshot. It then taps the masthead's rate line and follows to a
 * different activity showing the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_a1 page: savings, rewards and dashboard widgets drawn on a widget page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class WidgetsA1PageTest {
    @Test
    fun widgetsShowTheirTextsAndTheMastheadOpensItsPage() {
        val page = openWidgetPage("widgets_a1", "Super saver account")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Super saver account", "Earn 7.5% a year", "Balance 1,20,000", // super_saver_masthead_widget
            "Your rewards",                                                // dashboard_rewards_widget
            "Total due", "12,450", "Due on 5 Jan",                         // credit_card_pay_widget
            "Daily savings pot", "Save 100 every day",                     // daily_in_active_pot_widget
            "Add a bank account", "Link a bank to pay by UPI",             // add_bank_cta_v2_widget
            "Bank actions", "Statements", "Download monthly",             // neo_action_2_widget
            "Debit card", "Block or unblock"))
            // Each expected text must equal a whole entry of the snapshot; a text that is only
            // part of a longer line won't match.
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Earn 7.5% a year")
        // it !== page keeps the widget page itself from counting, so a new activity must have
        // opened.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
