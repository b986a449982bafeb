package com.raltanex.common.widgetslistpage.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The choice_widgets page: the sort and filter chips, the infographic and the toggle graph (whose options swap
 * what they show), the image carousel and the footer CTAs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class ChoiceWidgetsPageTest {
    @Test
    fun optionsSwapWhatIsShownAndTheSortChipOpensItsPage() {
        val page = openWidgetPage("choice_widgets", "48 funds")
        val texts = Screens.texts(page)
        for (text in listOf(
            "48 funds", "Filter", "Sort", "2 filters",                              // sort_n_filter_option_widget
            "Grow your savings", "What 10,000 a month becomes at 8%", "5 years", "10 years", "after 5 years",
            "Order book", "Bids and asks by exchange", "NSE", "BSE", "NSE order book", // toggle_graph_widget
            "Total payable", "12,500", "Pay now", "Pay later"))                     // footer_cta_widget
            assertTrue("$text in $texts", text in texts)

        // image_carousal_widget: both banners, with the page dots for more than one.
        val carousel = page.findViewById<RecyclerView>(R.id.viewpagerCarousal)
        assertEquals(2, carousel.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.dotIndicatorCarousal).visibility)

        // lottie_infographic_widget: the selected option fills the box; another option replaces it.
        val amount = page.findViewById<IndTickerView>(R.id.text_box_1)
        assertEquals("7,34,000", amount.text)
        Screens.tap(page, "10 years")
        Screens.waitUntil("the 10 years box") {
            Screens.texts(page).let { "after 10 years" in it && "See the plan" in it && "after 5 years" !in it }
        }
        // The amount ticker applies its new text after its 100 ms debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("18,29,000", amount.text)

        // toggle_graph_widget: the BSE tab swaps in the BSE order book.
        Screens.tap(page, "BSE")
        Screens.waitUntil("the BSE order book") {
            Screens.texts(page).let { "BSE order book" in it && "NSE order book" !in it }
        }

        // The sort chip runs its CTA: its link opens the help centre.
        Screens.tap(page, "Sort")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    @Test
    fun footerButtonAndBannerRunTheirCtas() {
        val page = openWidgetPage("choice_widgets", "Pay now")
        // footer_cta_widget: the first button's link opens the help centre.
        Screens.tap(page, "Pay now")
        Screens.follow(page, "the help centre from the footer") { it !== page && "Payments and refunds" in Screens.texts(it) }

        // image_carousal_widget: a tap on a banner runs its button's CTA.
        assertNull(Screens.nextStarted(page))
        val carousel = page.findViewById<RecyclerView>(R.id.viewpagerCarousal)
        carousel.getChildAt(0).performClick()
        Screens.follow(page, "the help centre from the banner") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
