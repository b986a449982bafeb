package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** A widget page link (/widget/page?page=profile) opened through the app's link handling opens that page. */
@RunWith(RobolectricTestRunner::class)
class WidgetPageDeeplinkTest {
    @Test
    fun profilePageLinkOpensTheProfilePage() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        while (Screens.nextStarted(splash) != null) Unit

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/widget/page?page=profile"))
        Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "the profile page shows Log out") {
            it is WidgetsListActivity && "Log out" in Screens.texts(it)
        }
    }
}
