package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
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
        val page = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=help_centre"))
        Screens.waitUntil("the help centre's widgets") { "Talk to us" in Screens.texts(page) }
        val texts = Screens.texts(page)
        for (text in listOf("Help centre", "Payments and refunds", "A failed payment is refunded within 5 working days",
                "Support hours", "9 AM to 9 PM, all days", "Registered mobile", "+91 9876543210",
                "Still need help?", "Request a call back from our team"))
            assertTrue("$text in $texts", text in texts)
    }
}
