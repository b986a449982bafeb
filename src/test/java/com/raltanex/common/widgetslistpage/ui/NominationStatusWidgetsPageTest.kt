package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.share.delegate.DelegatingAdapter
import app.widget.nomination.TabContainerWidget
import app.widget.nomination.ViewPagerPageCallback
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig
import org.junit.Assert.assertEquals

/** The nomination_status_widgets page: nominees, the pod summary, a payment's status and trending stock insights. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class NominationStatusWidgetsPageTest {
    @Test
    fun widgetsShowTheirTextsAndTheStatusCtaOpensItsPage() {
        val page = openWidgetPage("nomination_status_widgets", "Trending stocks", throughHome = false)
        // Nested lists fill in after the page's own rows, so wait for every widget's texts.
        val expected = listOf(
            "Asha Rao", "Spouse", "Share 50%",                      // nomination_item_widget
            "Mutual funds", "Stocks", "Ravi Rao", "Son", "Share 100%", // nomination_widget: tabs, first tab's nominees
            "Your pods", "Open an FD", "Watchlist", "Infosys", "1,520", "+1.2%", "View all", // pod_summary_widget
            "Payment successful", "5,000 added to your FD", "Done", // transaction_status_widget_v2
            "Trending stocks", "Tata Motors", "980", "+2.4%", "Q3 sales up 12%", "Read more") // insights_widget
        Screens.waitUntil("every widget's texts") { Screens.texts(page).containsAll(expected) }
        // The status widget's unused CTA rows stay hidden with their containers.
        assertTrue(Screens.texts(page).toString(), "OK" !in Screens.texts(page))

        Screens.tap(page, "Done")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    @Test
    fun nominationTabsKeepOnePageCallbackWhenRenderedAgain() {
        val page = openWidgetPage("nomination_status_widgets", "Trending stocks", throughHome = false)
        Screens.waitUntil("the nomination tabs") { "Mutual funds" in Screens.texts(page) }
        val widget = page.window.decorView.allViews.filterIsInstance<TabContainerWidget>().first()
        val config = ((widget.parent as RecyclerView).adapter as DelegatingAdapter).currentList
            .filterIsInstance<NominationWidgetConfig>().single()
        // The row rendered once more, as a rebound holder or a payload re-render does.
        widget.renderWithPayload(config, config)
        Screens.waitUntil("the tabs after the second render") { "Mutual funds" in Screens.texts(page) }
        // ViewPager2 keeps the callbacks registered on it in mExternalPageChangeCallbacks.mCallbacks.
        val composite = ViewPager2::class.java.getDeclaredField("mExternalPageChangeCallbacks")
            .apply { isAccessible = true }.get(widget.binding.pager)!!
        val callbacks = composite.javaClass.getDeclaredField("mCallbacks")
            .apply { isAccessible = true }.get(composite) as List<*>
        assertEquals(callbacks.toString(), 1, callbacks.count { it is ViewPagerPageCallback })
        // The tab mediator's own page callback does not pile up either.
        assertEquals(callbacks.toString(), 1,
            callbacks.count { it?.javaClass?.simpleName == "TabLayoutOnPageChangeCallback" })
    }
}
