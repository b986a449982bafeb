/*
 * Brings the app to the rewards screen and sends the SSL error broadcast through the local
 * broadcast helper. It then checks the started intent's target and builds that screen from the
 * captured intent to see its restart dialog. The screen is built by hand because Robolectric
 * records a started activity's intent without launching it.
 */
package com.raltanex.common.sslErrorHandler

import android.content.Intent
import broadcast.LocalBroadcastHelper
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * SSL error interstitial: a failed certificate check (the network client's "intent_ssl_error" broadcast) on an
 * open screen starts the maintenance screen, which re-fetches the remote config and asks for a restart.
 */
@RunWith(RobolectricTestRunner::class)
class SslErrorScreenTest {
    @Test
    fun sslErrorShowsMaintenanceScreen() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The condition also waits for the Holdings text, so the screen has loaded its content
        // before the broadcast is sent.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/rewards"),
            "rewards shown") { it is RewardsHomeActivity && "Holdings" in Screens.texts(it) }

        LocalBroadcastHelper.getInstance(screen).sendBroadcast(Intent("intent_ssl_error")
            .putExtra("key_ssl_error_exception", "javax.net.ssl.SSLPeerUnverifiedException: Certificate pinning failure!"))
        var next: Intent? = null
        Screens.waitUntil("maintenance screen started") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(SslErrorHandlerActivity::class.java.name, next!!.component?.className)

        // setup() takes the activity through create, start and resume, so it runs as if launched.
        Robolectric.buildActivity(SslErrorHandlerActivity::class.java, next).setup().get()
        Screens.waitUntil("restart asked") {
            "We have completed our security maintenance. Restart your app for a secure experience." in Screens.dialogTexts()
        }
    }
}
