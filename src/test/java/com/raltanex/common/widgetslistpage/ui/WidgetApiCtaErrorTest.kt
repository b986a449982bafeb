package com.raltanex.common.widgetslistpage.ui

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An API CTA the backend refuses: the app shows the backend's message in its own error dialog. */
@RunWith(RobolectricTestRunner::class)
class WidgetApiCtaErrorTest {
    @Test
    fun aSecondCallBackIsRefusedWithTheBackendsMessage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=contact_us"),
            "the call back button") { it is WidgetsListActivity && "Call me back" in Screens.texts(it) }
        Screens.tap(page, "Call me back")
        Screens.waitUntil("the booking") { "Call back booked" in Screens.texts(page) }

        // A person's pause before tapping again (the button ignores taps within half a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(page, "Call me back")
        // The app shows the error after a short delay: the device's clock moves on while it waits.
        Screens.waitUntil("the error dialog") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Screens.dialogTexts().isNotEmpty()
        }
        assertEquals(listOf("A call back is already booked. We will call you soon", "Retry", "Exit"), Screens.dialogTexts())
    }
}
