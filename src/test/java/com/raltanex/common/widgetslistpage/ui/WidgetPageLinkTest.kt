/*
 * Reaches home and opens the help_centre page, then taps the Talk to us card. It follows to the
 * contact page, which must be another WidgetsListActivity showing the user's registered number.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card's navigation link on a server-driven page (opened after home) opens the page it names. */
@RunWith(RobolectricTestRunner::class)
class WidgetPageLinkTest {
    @Test
    fun tappingACardOpensTheLinkedPage() {
        Screens.signIn()
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        val help = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=help_centre"),
            "the help centre's cards") { it is WidgetsListActivity && "Talk to us" in Screens.texts(it) }
        Screens.tap(help, "Talk to us")

        // Texts are matched whole, so help's own "Request a call back from our team" doesn't
        // satisfy this; only the contact page's exact text does.
        val contact = Screens.follow(help, "the contact page") { "Request a call back" in Screens.texts(it) }
        assertTrue(contact is WidgetsListActivity)
        assertTrue("Our team calls you on +91 9876543210" in Screens.texts(contact))
    }
}
