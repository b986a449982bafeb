package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wrapper_investment_widgets page: a generic wrapper around a list of payments and the "what if you had invested" card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class WrapperInvestmentWidgetsPageTest {
    @Test
    fun widgetsShowTheirTextsAndTheReturnFollowsTheYearAndCurrency() {
        val page = openWidgetPage("wrapper_investment_widgets", "Your recurring payments", throughHome = false)
        val expected = listOf(
            "Your recurring payments", "Electricity bill", "Due on the 10th", "Phone bill", "Due on the 15th",
            "Show all payments",                                                      // generic_wrapper_widget
            "What if you had invested in Nifty 50", "You would have", "1 year", "3 years",
            "12% return", "₹11.2K", "₹1.0L")                                          // explore_investment_widget
        Screens.waitUntil("every widget's texts") { Screens.texts(page).containsAll(expected) }
        // The wrapper shows only min_to_show rows while collapsed.
        assertFalse(Screens.texts(page).toString(), "Gym membership" in Screens.texts(page))

        // 10,000 with a 40% return over 3 years.
        Screens.tap(page, "3 years")
        Screens.waitUntil("the 3 year return") { Screens.texts(page).containsAll(listOf("40% return", "₹14.0K")) }
        // In dollars the slider starts at its dollar default: 120 with the same return.
        Screens.tap(page, "$")
        Screens.waitUntil("the dollar return") { Screens.texts(page).containsAll(listOf("$120.00", "$168.00")) }
    }
}
