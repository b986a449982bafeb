package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The action_widgets page: sort and filter choices and the referral buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class ActionWidgetsPageTest {
    @Test
    fun sortFilterPicksAnOptionAndTheReferralFallbackOpensItsPage() {
        val page = openWidgetPage("action_widgets", "Sort by")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Sort by", "Returns", "Risk", "Clear all", "Apply",   // sort_n_filter_widget
            "Share your code"))                                  // referral_ctas_widget
            assertTrue("$text in $texts", text in texts)
        // The referral's primary CTA shows only when its target app is installed; the secondary one stands in.
        assertTrue(texts.toString(), "Invite friends" !in texts && "Low risk" !in texts)

        // A category shows its selected option; tapping it picks that category's next option, and one filter applies at a time.
        Screens.tap(page, "Risk")
        Screens.waitUntil("the risk option") { "Low risk" in Screens.texts(page) }
        assertTrue(Screens.texts(page).toString(), "Returns" !in Screens.texts(page))

        Screens.tap(page, "Share your code")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
