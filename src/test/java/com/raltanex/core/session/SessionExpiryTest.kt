package com.raltanex.core.session

import android.content.Intent
import com.raltanex.core.BaseApplication
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL

/** A session the backend has ended: the app's next call gets 401, the app logs out and starts again at login. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    @Test
    fun aSessionEndedOnTheServerTakesTheUserBackToLogin() {
        val token = Screens.signIn()
        // The user logs out on another device, which ends this session on the backend.
        (URL(Backend.url + "/api/v1/user/logout/").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer $token")
            assertEquals(200, responseCode)
        }

        val splash = Screens.start(SplashActivity::class.java)
        var next: Intent? = null
        Screens.waitUntil("the app starts again from the splash") {
            next = next ?: Screens.nextStarted(splash)
            next?.component?.className == SplashActivity::class.java.name
        }
        assertEquals("", BaseApplication.tokenManager.getToken())
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val again = Screens.start(SplashActivity::class.java, next!!)
        var login: Intent? = null
        Screens.waitUntil("the login page opens") {
            login = login ?: Screens.nextStarted(again)
            login != null
        }
        assertEquals("https://www.app.example/widget/page-without-dashboard?page=loginScreen", login!!.getStringExtra("deeplink_url"))
    }
}
