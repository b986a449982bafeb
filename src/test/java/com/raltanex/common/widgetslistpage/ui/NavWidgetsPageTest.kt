package com.raltanex.common.widgetslistpage.ui

import `in`.raltanex.R
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The nav_widgets page: its nav section (nav_widget with the user's name, a Help CTA and a timer_widget in
 * the centre) and its background section (background_widget) are shown outside the widget list.
 */
@RunWith(RobolectricTestRunner::class)
class NavWidgetsPageTest {
    @Test
    fun navBarShowsTitleTimerAndHelpAndTheBackgroundStopsPullToRefresh() {
        val page = openWidgetPage("nav_widgets", "Festive cashback")
        Screens.waitUntil("the nav bar") { "Offers for Asha" in Screens.texts(page) }
        val texts = Screens.texts(page)
        for (text in listOf("Offers for Asha", "Help", "Offer ends in"))
            assertTrue("$text in $texts", text in texts)
        // The timer counts down from refresh_time (90 s) as mm:ss.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("0[01]:[0-5]\\d")) })

        // background_widget: the arc background is shown and shouldRefresh=false turns pull-to-refresh off.
        val list = page.supportFragmentManager.fragments.filterIsInstance<WidgetsListFragment>().single().requireView()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.widget_list_background_view).visibility)
        assertFalse(list.findViewById<SwipeRefreshLayout>(R.id.srl_fragment_widgets_list).isEnabled)

        Screens.tap(page, "Help")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
