package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A button whose CTA calls the backend: the answer's widget takes the place of the page's status widget. */
@RunWith(RobolectricTestRunner::class)
class WidgetApiCtaTest {
    @Test
    fun callMeBackBooksACallAndShowsTheBooking() {
        Screens.signIn()
        val page = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=contact_us"))
        Screens.waitUntil("the call back button") { "Call me back" in Screens.texts(page) }
        Screens.tap(page, "Call me back")

        Screens.waitUntil("the booking") {
            "We will call +91 9876543210 within 2 hours (request #1)" in Screens.texts(page)
        }
        assertFalse("Request a call back" in Screens.texts(page))
    }
}
