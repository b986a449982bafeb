/*
 * Settles the app on the how-it-works page, then calls onDeepLinking on a TaggedCallback as the
 * AppsFlyer SDK would for a deferred link. It checks that the page's next started activity is
 * global search, with the same link in its deeplink_url extra.
 */
package com.raltanex.android.deeplink

import android.content.Intent
import android.os.Looper
import app.dispatch.TaggedCallback
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.raltanex.android.App
import feature.rewards.view.activity.rewards.HowItWorksActivity
import launcher.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A deferred link AppsFlyer reports after install opens on the screen the user is on. */
@RunWith(RobolectricTestRunner::class)
class DeferredDeepLinkTest {
    @Test
    fun deferredLinkOpensItsScreen() {
        Screens.signIn()
        val splash = Screens.startApp()
        val app = RuntimeEnvironment.getApplication() as App
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(
            Screens.openLink("https://www.app.example/rewards/aboutindcoins"),
            "how it works"
        ) { it is HowItWorksActivity }
        // Drains anything the page itself starts, so the nextStarted polls below see only what the
        // deferred link triggers.
        while (Screens.nextStarted(page) != null) Unit

        // the SDK hands the app's listener the link it matched for this install
        val link = "https://www.app.example/global-search/dashboard?source=home"
        // Wraps the link as deep_link_value in a DeepLink and passes a result whose error is null.
        TaggedCallback(app, 0).onDeepLinking(DeepLinkResult(DeepLink.values(JSONObject().put("deep_link_value", link)), null))
        var next: Intent? = null
        Screens.waitUntil("link opened") {
            // Each poll advances the main looper by 200 ms, so work the callback posts with a
            // delay gets to run before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Screens.nextStarted(page)?.also { next = it } != null
        }
        assertEquals("globalsearch.ui.GlobalSearchActivity", next?.component?.className)
        assertEquals(link, next?.getStringExtra("deeplink_url"))
    }
}
