/*
 * Opens widgets_a2 and checks the texts of its dashboard widgets in one snapshot. It then taps the
 * Mutual funds tile and follows to another activity showing the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_a2 page: dashboard widgets (investments, credit cards, family wealth, savings pot) drawn on a widget page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class WidgetsA2PageTest {
    @Test
    fun investmentsShowTheirTextsAndATileOpensItsPage() {
        // The page counts as loaded once "Mutual funds" shows; the texts below are read straight
        // after, without waiting for each widget.
        val page = openWidgetPage("widgets_a2", "Mutual funds")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Mutual funds", "4 funds", "Fixed deposits", "2 deposits", // dashboard_investments_widget
            "Regalia Gold", "Asha Verma", "4321",                     // my_credit_card_widget
            "Family wealth", "Ravi", "3,40,000", "Meera", "1,10,000",  // family_dashboard_widget
            "Add a family member",
            "Saved 3,000 this month",                                  // daily_active_pot_widget
            "Your credit cards", "Millennia", "9876", "Ravi Verma")) // dashboard_credit_cards_widget
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Mutual funds")
        // Comparing identity with page makes only a newly opened activity match.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
