/*
 * Scrolls one list on the widgets_c2 page through every row and checks the texts gathered from all
 * positions. The list is found by walking the view tree level by level and taking the first
 * RecyclerView, so the list nearest the root is chosen over lists nested inside rows.
 */
package com.raltanex.common.widgetslistpage.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The widgets_c2 page: return overview, investment detail, stories, stories preview and profile collapsing widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class ReturnsStoriesWidgetsPageTest {
    @Test
    fun widgetsShowTheirTexts() {
        val page = openWidgetPage("widgets_c2", "Your returns")
        // Story widgets fill the screen, so each row is scrolled to and its texts gathered.
        val list = generateSequence(listOf<View>(page.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<RecyclerView>().first()
        // This is a set, so texts from rows that have scrolled out of view stay collected, and
        // repeated texts are kept once.
        val texts = mutableSetOf<String>()
        // The !! fails the test if the list has no adapter.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // scrollToPosition only requests the scroll; idling the main looper runs the layout,
            // so row i is bound before the texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            texts += Screens.texts(page)
        }
        // Each text is checked against the union of every scroll position, not against a single
        // screen.
        for (text in listOf(
            "Your returns", "12.8% XIRR", "Invested 1,20,000", "Current 1,45,300", // return_overview_widget
            "Mutual funds", "4 funds", "Total value", "82,450",                  // investment_detail_widget
            "Market in a minute", "Nifty closes higher",                         // stories_widget
            "Stories for you",                                                    // stories_preview_widget
            "Account settings",                                                   // profile_collapsing_widget
            "Large cap", "Steady growth",                                         // explore_investment_template_v2
            "Gold hits a record high", "Commodities",                             // stories_widget_v3
            "Sensex 82,100", "Indices today",                                     // stories_widget_v4
            "Top gainers",                                                        // stories_widget_v5
            "Weekly wrap"))                                                       // stories_widget_v2
            assertTrue("$text in $texts", text in texts)
    }
}
