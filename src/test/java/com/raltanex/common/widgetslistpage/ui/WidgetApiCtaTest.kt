/*
 * Signs in, starts the app, opens the contact_us link and taps Call me back. It waits for the
 * answer's booking text, then checks that the status text it replaced is gone.
 */
package com.raltanex.common.widgetslistpage.ui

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
        val splash = Screens.startApp()
        // Loops until nextStarted returns null for the splash, so every launch it set off has been
        // taken before the link is opened.
        while (Screens.nextStarted(splash) != null) Unit

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=contact_us"),
            "the call back button") { it is WidgetsListActivity && "Call me back" in Screens.texts(it) }
        Screens.tap(page, "Call me back")

        Screens.waitUntil("the booking") {
            "We will call +91 9876543210 within 2 hours (request #1)" in Screens.texts(page)
        }
        assertFalse("Request a call back" in Screens.texts(page))
    }
}
