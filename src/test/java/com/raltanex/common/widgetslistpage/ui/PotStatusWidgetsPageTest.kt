/*
 * Opens the pot_status_widgets page and waits until the texts of the pot card and the transaction
 * status are shown. It then finds the stock footer widget and its inner list of buttons, checks
 * that the list holds two shown items, and taps the pot's button to reach the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.raltanex.callbacks.IndStocksFooterWidgetView
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pot_status_widgets page: a daily savings pot's card, a transaction's status and a stock's buy/sell footer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class PotStatusWidgetsPageTest {
    @Test
    fun widgetsShowTheirTextsAndThePotButtonOpensItsPage() {
        val page = openWidgetPage("pot_status_widgets", "Daily savings pot", throughHome = false)
        val expected = listOf(
            "Daily savings pot", "Saves 100 every day", "Goal progress", "3,000 saved", "of 10,000",
            "Round up spends", "Save the change", "Add money",                 // daily_active_pot_detail_card_widget
            "SIP started", "2,000 goes in on the 5th of each month", "View my SIPs") // transaction_status_widget
        // The texts are polled until all of them are present, rather than read once.
        Screens.waitUntil("every widget's texts") { Screens.texts(page).containsAll(expected) }

        // ind_stock_detail_footer_widget: its list holds both buttons and shows them.
        val footer = find(page.window.decorView) { it is IndStocksFooterWidgetView }!!
        // The search starts at the footer, so the list found is the footer's own and not the
        // page's widget list; if none is found, the null fails the cast.
        val buttons = find(footer) { it is RecyclerView } as RecyclerView
        // A missing adapter gives null, which does not equal 2, so the check also fails then.
        assertEquals(2, buttons.adapter?.itemCount)
        assertTrue(buttons.isShown)

        Screens.tap(page, "Add money")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    /**
     * Pre-order search: the view itself is tested before its children, and children are visited in
     * index order.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
