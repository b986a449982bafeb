package com.raltanex.common.widgetslistpage.ui

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The widgets_d1 page: title/subtitle list, resend timer, button-grid, progress card and background title widgets drawn from the page's configs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class GenericWidgetsPageTest {
    @Test
    fun genericWidgetsShowTheirTextsAndAGridButtonOpensItsPage() {
        val page = openWidgetPage("widgets_d1", "Bank account linked")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Bank account linked", "HDFC Bank ending 4321", "Autopay set up", // title_subtitle_cta_v2_widget
            "Get help", "Add money",                                            // action_buttons_grid_widget
            "Credit limit used", "40%", "Spent", "20,000", "Available", "30,000",  // card_horizontal_progress_widget
            "Card bill generated", "Pay by the 20th to avoid charges"))            // title_subtitle_background_widget
            assertTrue("$text in $texts", text in texts)
        // timer_text_widget: its countdown hides the resend button and counts down in its toast, then shows the button.
        Screens.waitUntil("the resend countdown") { Screens.texts(page).any { it.startsWith("Resend in ") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        Screens.waitUntil("the resend button after the countdown") { "Resend code" in Screens.texts(page) }

        Screens.tap(page, "Get help")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
