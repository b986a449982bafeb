package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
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
        val help = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=help_centre"))
        Screens.waitUntil("the help centre's cards") { "Talk to us" in Screens.texts(help) }
        Screens.tap(help, "Talk to us")

        val contact = Screens.follow(help, "the contact page") { "Request a call back" in Screens.texts(it) }
        assertTrue(contact is WidgetsListActivity)
        assertTrue("Our team calls you on +91 9876543210" in Screens.texts(contact))
    }
}
