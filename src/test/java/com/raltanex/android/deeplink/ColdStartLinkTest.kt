/*
 * Starts DeeplinkActivity directly with a link in a fresh task and records each activity
 * Screens.follow offers until HowItWorksActivity appears. It asserts that splash and home were
 * among them, then waits for the page's WebView to receive HTML and checks its content.
 */
package com.raltanex.android.deeplink

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import feature.rewards.view.activity.rewards.HowItWorksActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link opened while the app is not running: DeeplinkActivity goes through the splash first, then to the link's screen. */
@RunWith(RobolectricTestRunner::class)
class ColdStartLinkTest {
    @Test
    fun linkBeforeStartGoesThroughSplashToItsScreen() {
        Screens.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/rewards/aboutindcoins"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val seen = mutableListOf<String>()
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "the link's screen") {
            // The predicate records every activity it is asked about, building the route that the
            // assertion below inspects.
            seen += it.javaClass.simpleName
            it is HowItWorksActivity
        }
        assertTrue(seen.toString(), "SplashActivity" in seen && "HomeActivity" in seen)
        val web = screen.findViewById<WebView>(R.id.tvHtmlData)
        // lastLoadDataWithBaseURL stays null until loadDataWithBaseURL is called, so the wait ends
        // once the page HTML has been set.
        Screens.waitUntil("page loaded") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, "Reward stocks earned so far: 3" in html)
    }
}
