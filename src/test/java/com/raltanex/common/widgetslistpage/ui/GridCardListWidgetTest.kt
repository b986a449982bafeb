package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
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
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        val page = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=explore_products"))
        Screens.waitUntil("the grid's cards") { "Invite friends" in Screens.texts(page) }
        val texts = Screens.texts(page)
        for (text in listOf("Need help?", "Answers to common questions", "Open help centre",
                "Share the app with people you know", "Invite now"))
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Open help centre")
        val help = Screens.follow(page, "the help centre") { "Payments and refunds" in Screens.texts(it) }
        assertTrue(help is WidgetsListActivity)
    }
}
