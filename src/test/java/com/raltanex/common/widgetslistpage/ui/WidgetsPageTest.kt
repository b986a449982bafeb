/*
 * Signs in, starts the app, opens help_centre and waits for its Talk to us card. It then checks
 * that the texts of every widget are shown, including the registered mobile number.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A server-driven page of title, title-subtitle, card list and cards-list widgets, with the user's own values. */
@RunWith(RobolectricTestRunner::class)
class WidgetsPageTest {
    @Test
    fun thePageShowsEachWidgetTheBackendServes() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains the splash's started intents until none is left, so the link opens after the
        // launch has been handled.
        while (Screens.nextStarted(splash) != null) Unit

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=help_centre"),
            "the help centre's widgets") { it is WidgetsListActivity && "Talk to us" in Screens.texts(it) }
        val texts = Screens.texts(page)
        for (text in listOf("Help centre", "Payments and refunds", "A failed payment is refunded within 5 working days",
                "Support hours", "9 AM to 9 PM, all days", "Registered mobile", "+91 9876543210",
                "Still need help?", "Request a call back from our team"))
            // Texts compare whole, so a line such as the refund sentence must match exactly.
            assertTrue("$text in $texts", text in texts)
    }
}
