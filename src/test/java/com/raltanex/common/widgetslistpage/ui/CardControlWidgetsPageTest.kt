package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_d2 page: the card controls list, the limits toggle list and the horizontal image title widget, whose card runs its CTA. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class CardControlWidgetsPageTest {
    @Test
    fun cardControlsAndImageTitleShowTheirTextsAndTheCardOpensItsPage() {
        val page = openWidgetPage("widgets_d2", "Online payments")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Online payments", "Use your card on websites and apps",             // card_cta_enable_disable_widget
            "International use", "Pay in other currencies abroad",
            "Refer a friend and earn rewards", "New",                            // horizontal_image_title_widget
            "Card limits", "Daily limit", "50,000", "Monthly limit", "2,00,000")) // toggle_detail_widget
            assertTrue("$text in $texts", text in texts)

        // The whole image title card runs its button's CTA: its link opens the help centre.
        Screens.tap(page, "Refer a friend and earn rewards")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
