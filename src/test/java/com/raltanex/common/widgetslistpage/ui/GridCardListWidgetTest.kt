/*
 * Signs in, waits for HomeActivity, then opens the explore_products link and waits for a
 * WidgetsListActivity showing "Invite friends". After checking both cards' texts, it taps a card
 * button and expects the help centre, again in a WidgetsListActivity.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A grid_card_list_widget on a server-driven page shows its cards; a card's button opens the page its CTA names. */
@RunWith(RobolectricTestRunner::class)
class GridCardListWidgetTest {
    @Test
    fun aGridCardsButtonOpensItsPage() {
        Screens.signIn()
        // Home is matched only by simple class name.
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=explore_products"), "the grid's cards") {
            it is WidgetsListActivity && "Invite friends" in Screens.texts(it)
        }
        val texts = Screens.texts(page)
        for (text in listOf("Need help?", "Answers to common questions", "Open help centre",
                "Share the app with people you know", "Invite now"))
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Open help centre")
        // This predicate has no `it !== page` check; the assertion below only requires the matched
        // screen to be a WidgetsListActivity.
        val help = Screens.follow(page, "the help centre") { "Payments and refunds" in Screens.texts(it) }
        assertTrue(help is WidgetsListActivity)
    }
}
