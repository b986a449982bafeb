package com.raltanex.common.widgetslistpage.ui

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The filter_footer_widgets page: the filters bar, category options, a filter's details, the portfolio chart whose timeline
 * fetches another period, the floating help button and the page's dynamic footer, whose button opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class FilterFooterWidgetsPageTest {
    @Test
    fun chartTimelineFetchesItsPeriodAndTheFooterOpensItsPage() {
        val page = openWidgetPage("filter_footer_widgets", "Large cap funds")
        val texts = Screens.texts(page)
        for (text in listOf(
            "24 funds", "Sorted by returns", "Filters", "Sort", "Risk",           // filters_view_widget
            "Equity", "Large cap", "Mid cap",                                    // category_list_selection_widget
            "Large cap funds", "12 funds", "Top 100 companies", "3Y returns 14%", // filter_detail_widget
            "60% of your picks", "Low risk", "Tax saving",
            "Portfolio vs benchmark", "Your portfolio +8.2%", "Nifty 50 +5.4%",  // dual_line_chart_widget
            "3M", "1Y",
            "Questions? Ask us",                                                 // floating_action_cta_widget
            "Pay from HDFC Bank", "Savings account ending 4321", "Invest 5,000")) // dynamic_footer_cta_widget
            assertTrue("$text in $texts", text in texts)
        // The floating action button shows with its footer text.
        assertTrue(page.findViewById<View>(R.id.dorveFen).isShown)
        // Only the selected category's options show.
        assertTrue(texts.toString(), "Debt" !in texts && "Liquid" !in texts)

        // A timeline pick fetches the chart for that period: the year's returns replace the quarter's.
        Screens.tap(page, "1Y")
        Screens.waitUntil("the 1Y chart") { "Your portfolio +17.6%" in Screens.texts(page) }
        assertTrue(Screens.texts(page).toString(), "Nifty 50 +10.4%" in Screens.texts(page))

        // The footer's button runs its CTA: its link opens the help centre.
        Screens.tap(page, "Invest 5,000")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    @Test
    fun categoryOptionRunsItsOwnCta() {
        val page = openWidgetPage("filter_footer_widgets", "Large cap funds")
        Screens.tap(page, "Mid cap")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
