package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The neo_bank_widgets page: the dashboard masthead, the expense widget and the neo bank's cards and transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class NeoBankWidgetsPageTest {
    @Test
    fun widgetsShowTheirTextsAndTheMastheadCtaOpensItsPage() {
        val page = openWidgetPage("neo_bank_widgets", "Recent transactions", throughHome = false)
        // Nested lists fill in after the page's own rows, so wait for every widget's texts.
        val expected = listOf(
            "Your net worth", "2,45,000", "Up this month", "+3.2%", "Gold", "up 1.1%", "View details", // dashboard_masthead
            "Monthly spends", "You spent 18,200", "in December",                                       // expense_widget
            "No card linked", "Link a card to track spends", "Link card",
            "Savings account", "A/c 1234", "52,300", "Interest 7% a year", "Add money",                // neo_bank_card_widget (neo_card_1)
            "Debit card", "Active",                                                                     // neo_bank_card_widget (neo_card_2)
            "Recent transactions", "Last 30 days", "See all",                                           // neo_transaction_widget
            "December 2026", "Coffee House", "12 Dec", "-250", "CH", "Get 1% back on card spends") // with a horizontal_image_title_widget item
        Screens.waitUntil("every widget's texts") { Screens.texts(page).containsAll(expected) }

        Screens.tap(page, "View details")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
