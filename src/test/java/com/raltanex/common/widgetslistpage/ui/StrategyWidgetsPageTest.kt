package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_b1 page: F&O strategy widgets and stock money widgets drawn on a widget page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class StrategyWidgetsPageTest {
    private fun openPage(): Activity {
        val page = openWidgetPage("widgets_b1", "Nifty prediction")
        return page
    }

    @Test
    fun strategyWidgetsShowTheirTextsAndAnOptionOpensItsPage() {
        val page = openPage()
        val texts = Screens.texts(page)
        for (text in listOf(
            "Nifty prediction",                                                   // strategies_prediction_title_widget
            "Bullish", "Above 22,500",                                            // strategies_option_widget
            "Bull call spread", "Max profit", "2,400", "Max loss", "1,100", "Margin 45,000", // strategies_option_item_widget
            "Add money to your stock wallet",                                     // stock_add_money_widget
            "Holding stats",                                                      // ind_holding_stats_widget
            "Weekly expiry", "Closes Thursday", "Monthly expiry",                 // radio_selection_widget_fno
            "Entry", "22,100", "Target", "22,600", "Stop loss", "21,900", "Gain", "Loss", // stoploss_position_widget
            "Your market view", "Tap to choose a view",                           // fno_strategy_prediction_interactive
            "How options work",                                                   // ind_infographic_widget
            "Bank Nifty outlook", "Rise", "Above 48,000", "Fall", "Below 47,000")) // strategies_card_widget
            assertTrue("$text in $texts", text in texts)
        for (placeholder in listOf("Title", "Subtitle")) assertFalse("$placeholder in $texts", placeholder in texts)

        // Tapping a prediction option runs its CTA through the page: its link opens the help centre.
        Screens.tap(page, "Above 22,500")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    @Test
    fun infographicWithNoSectionMarkedSelectedShowsTheFirstSection() {
        val page = openPage()
        // ind_infographic_widget: the server marks no section selected, so the first one is shown.
        Screens.waitUntil("the infographic's first section") {
            "How options work" in Screens.texts(page) && "Calls and puts" in Screens.texts(page)
        }
        val texts = Screens.texts(page)
        assertTrue("A call gains when prices rise in $texts", "A call gains when prices rise" in texts)
    }
}
