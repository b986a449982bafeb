/*
 * Signs in, reaches home, then hands a transparent widget page link to DeeplinkActivity. It
 * follows the link to a TransparentWidgetListActivity showing Got it, checks the support_hours
 * content, and taps Got it until that activity is finishing.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import android.net.Uri
import com.raltanex.android.deeplink.DeeplinkActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A /widget/page/transparent link opened from home shows the page over the screen; its close button ends it. */
@RunWith(RobolectricTestRunner::class)
class TransparentWidgetPageTest {
    @Test
    fun theLinkOpensTheTransparentPageAndGotItClosesIt() {
        Screens.signIn()
        // The link is sent only after home shows, so the page opens with home already running.
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        val link = Screens.start(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/widget/page/transparent?page=support_hours")))

        val page = Screens.follow(link, "the transparent page") {
            it is TransparentWidgetListActivity && "Got it" in Screens.texts(it)
        }
        assertTrue("Round the clock" in Screens.texts(page))
        Screens.tap(page, "Got it")
        // isFinishing turns true once finish() has been called, before the activity is destroyed.
        Screens.waitUntil("the page closes") { page.isFinishing }
    }
}
