/*
 * Opens the stock_cards_wrapper page, waits for the wallet balance, checks the texts of the index,
 * stock, wallet and collection cards, then taps the wallet card and follows it to the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StockCardsWrapperPageTest {

    @Test
    fun stockCardsInAWrapperCardShowTheirTextsAndTheWalletCardOpensItsLink() {
        val page = openWidgetPage("stock_cards_wrapper", "Your stocks at a glance")
        // Only the wallet balance is waited for; the other texts come from the same snapshot taken
        // just after it, so they must be shown by then.
        Screens.waitUntil("the wallet balance") { "Available balance" in Screens.texts(page) }
        val texts = Screens.texts(page)
        for (text in listOf(
            "NIFTY 50", "+0.85%", "SENSEX", "-0.12%",         // stocks_index_card_widget
            "Tata Motors", "Automobiles",                       // explore_stock_item_widget
            "Stock wallet", "Add money to buy stocks",          // stock_dashboard_wallet_card_widget
            "Available balance", "12,500", "Blocked for orders", // stock_wallet_balance_widget
            "NIFTY BANK", "+0.40%"))                            // collection_item_text_widget
            assertTrue("$text in $texts", text in texts)

        // Tapping the wallet card runs its CTA through the page: its link opens the help centre.
        Screens.tap(page, "Stock wallet")
        // The wait ends only on an activity other than this page that shows the help centre's
        // text.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
