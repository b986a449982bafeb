package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_c1 page: search header, search fund item, profile card, referral calculator, portfolio, risk card, cold state, video, hero cards list and investments grid widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class SearchProfileWidgetsPageTest {
    @Test
    fun widgetsShowTheirTexts() {
        val page = openWidgetPage("widgets_c1", "Open a savings plan")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Find a fund", "Over 2000 funds to pick from",                 // search_header_widget
            "Parag Parikh Flexi Cap", "Equity - Flexi cap", "21.4%",       // search_fund_item_widget
            "Asha Verma", "asha@example.com", "Member since 2021",          // profile_card_widget
            "Refer and earn", "Earn for every friend who invests",        // referral_calculator_widget
            "Your portfolio", "3,42,000", "+1.2% today",                   // portfolio_widget
            "Pick your risk level",                                       // risk_card_widget
            "Get your credit card", "Lifetime free, no joining fee", "Takes 5 minutes", // v2_cold_state_widget
            "How SIPs work", "2 min watch",                               // video_widget
            "Start here", "Open a savings plan", "Start with 500 a month", // hero_cards_list
            "Funds to explore", "Index funds", "Show all"))               // investments_grid_widget
            assertTrue("$text in $texts", text in texts)

        // A hero card's CTA opens its page.
        Screens.tap(page, "Open a savings plan")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
