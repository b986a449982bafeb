/*
 * Opens info_widgets with throughHome = false once "Your KYC is verified" shows. It checks that
 * each of four widgets rendered its texts, using one snapshot of the page; nothing is tapped.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The info_widgets page: status, progress, summary and selection widgets drawn from the page's JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class InfoWidgetsPageTest {
    @Test
    fun infoWidgetsShowTheirTexts() {
        val page = openWidgetPage("info_widgets", "Your KYC is verified", throughHome = false)
        val texts = Screens.texts(page)
        for (text in listOf(
            "Your KYC is verified",                                       // toast_widget
            "Finish your profile", "2 of 3 steps done",                  // progress_nudge_widget
            "Money in", "Money out", "This month",                       // dual_card_widget
            "Choose a financial year", "FY 2025-26", "FY 2024-25"))     // year_selection_widget
            // The snapshot is taken right after opening, so only the page's first render is
            // checked.
            assertTrue("$text in $texts", text in texts)
    }
}
