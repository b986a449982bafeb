package com.raltanex.android.deeplink

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** A link opened after the app has started goes through DeeplinkActivity to the screen its path names. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {

    @Test
    fun globalSearchLinkOpensSearch() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config and goes on to home
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/global-search/dashboard?source=home"))
        val screen = Screens.start(DeeplinkActivity::class.java, link)
        var next: Intent? = null
        Screens.waitUntil("search opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("globalsearch.ui.GlobalSearchActivity", next?.component?.className)
        assertEquals(link.dataString, next?.getStringExtra("deeplink_url"))
    }
}
