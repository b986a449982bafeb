/*
 * Opens the selection_widgets page and checks that the choices of the card selection and the date
 * range are shown.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The selection_widgets page: a choice of cards and a date range. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class SelectionWidgetsPageTest {
    @Test
    fun selectionWidgetsShowTheirChoices() {
        val page = openWidgetPage("selection_widgets", "Statement period", throughHome = false)
        // The texts are read once with no waiting, so every text must already be shown when
        // openWidgetPage returns.
        val texts = Screens.texts(page)
        for (text in listOf(
            "Monthly payout", "Credited on the 1st", "Yearly payout",     // card_selection_widget
            "Statement period", "01 Apr 2025", "31 Mar 2026"))          // date_selection_widget
            assertTrue("$text in $texts", text in texts)
    }
}
