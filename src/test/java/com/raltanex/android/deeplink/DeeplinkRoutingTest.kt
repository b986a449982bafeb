package com.raltanex.android.deeplink

import android.content.Intent
import android.net.Uri
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A link opened after the app has started goes through DeeplinkActivity to the screen its path names. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {

    @Test
    fun globalSearchLinkOpensSearch() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config and goes on to home
        Screens.startApp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/global-search/dashboard?source=home"))
        val screen = Screens.start(DeeplinkActivity::class.java, link)
        var next: Intent? = null
        Screens.waitUntil("search opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("globalsearch.ui.GlobalSearchActivity", next?.component?.className)
        assertEquals(link.dataString, next?.getStringExtra("deeplink_url"))
    }
}
