package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home_carousel_widgets page: a home carousel with a portfolio summary card and an empty-state card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class HomeCarouselWidgetPageTest {
    @Test
    fun carouselCardsShowTheirTexts() {
        val page = openWidgetPage("home_carousel_widgets", "Start investing")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Current value", "2,48,300", "+6.40%", "Invested 2,33,400 in 4 funds",        // hot_state card
            "Your money could be growing", "Start a SIP with as little as 100 a month",   // empty_state card
            "No paperwork, no fees", "Start investing", "See how it works"))
            assertTrue("$text in $texts", text in texts)
        assertTrue(texts.toString(), texts.none { it in listOf("Button1", "Button2", "OK", "Title", "Subtitle") })

        // The empty-state card's button opens the widget's own CTA.
        Screens.tap(page, "Start investing")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
