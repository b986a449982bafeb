package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card_widgets page: the credit card widgets' grid of choices and the month's spends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class CardWidgetsPageTest {
    @Test
    fun cardWidgetsShowTheirTexts() {
        val page = openWidgetPage("card_widgets", "Spends this month", throughHome = false)
        val texts = Screens.texts(page)
        for (text in listOf(
            "Visa", "Accepted worldwide", "RuPay", "Works with UPI",              // grid_logo_title_subtitle_icon_widget
            "Spends this month", "Groceries", "8,200", "Travel"))                // monthly_spends_collapsable_widget
            assertTrue("$text in $texts", text in texts)
        // Collapsed, the spends list shows only max_visible rows.
        assertTrue(texts.toString(), "Dining" !in texts)
    }
}
