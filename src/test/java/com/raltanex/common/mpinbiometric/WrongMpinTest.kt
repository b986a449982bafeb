package com.raltanex.common.mpinbiometric

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * A user who has set an MPIN types a wrong one on the 2FA MPIN page: the backend refuses it, the app shows the
 * backend's message in its error dialog and stays on the MPIN screen; the screen the link asked for does not open.
 */
@RunWith(RobolectricTestRunner::class)
class WrongMpinTest {

    @Test
    fun wrongMpinIsRefused() {
        val token = Screens.signIn()
        setMpin(token, "4321")
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/global-search/dashboard?app2faauthonly=true"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "MPIN screen") { it is MPinBiometricActivity }
        Screens.waitUntil("MPIN page shown") { "Enter your MPIN" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.etInput1).setText("1111")
        Screens.tap(screen, "Continue")
        Screens.waitUntil("refused") {
            // the app waits a moment before it shows an error: let the device's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            "Incorrect MPIN. Please try again" in Screens.dialogTexts()
        }
        assertFalse(screen.isFinishing)
        val started = generateSequence { Screens.nextStarted(screen) }.map { it.component?.className }.toList()
        assertFalse(started.toString(), "globalsearch.ui.GlobalSearchActivity" in started)
    }

    private fun setMpin(token: String, mpin: String) {
        val connection = URL(Backend.url + "/public/v1/user/2fa/mpin/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Token $token")
        connection.outputStream.use { it.write("""{"mpin":"$mpin","action":"create"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
