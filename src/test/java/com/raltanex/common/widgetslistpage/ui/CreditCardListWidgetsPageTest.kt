/*
 * Opens the credit_card_list_widgets page once "Recent transactions" shows. It checks every
 * expected text of the card widgets against one snapshot of the page's texts and checks that one
 * heading is absent. It then taps a category and follows to the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The credit_card_list_widgets page: a credit card, its monthly spends, categories, transactions and a transaction's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class CreditCardListWidgetsPageTest {
    @Test
    fun creditCardWidgetsShowTheirTextsAndACategoryOpensItsPage() {
        val page = openWidgetPage("credit_card_list_widgets", "Recent transactions")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Card unlocked", "ASHA VERMA",                                        // credit_card_widget
            "Oct", "8,000", "Nov", "11,200", "Dec", "4,800",                      // progress_vertical_spends_widget
            "Top categories", "Food and dining", "4,200", "Fuel", "2,100",        // credit_card_categories_widget
            "Shopping", "6,300", "38% of spends",                                 // credit_card_categories_widget_item
            "Recent transactions", "Last 30 days", "View all", "December 2026",   // credit_card_transactions_widget
            "Fresh Mart", "1,250", "12 Dec",
            "Transaction ID", "TXN778812", "Paid by credit card", "Merchant", "Groceries")) // transactions_detail_widget
            // Each text is checked on its own, so the first missing one fails with the whole
            // rendered list in the message.
            assertTrue("$text in $texts", text in texts)
        // This negative check uses the same snapshot, which was taken before any tap.
        assertTrue(texts.toString(), "Categories heading" !in texts)

        Screens.tap(page, "Shopping")
        // `it !== page` compares identity, so only a newly started screen showing "Payments and
        // refunds" passes, not this page.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
