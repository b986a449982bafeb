package com.raltanex.common.mpinflow.navigation

import android.net.Uri
import android.widget.EditText
import com.raltanex.common.mpinbiometric.MPinBiometricActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signs in as a user who has set [mpin] earlier, starts the app and opens a link that asks for 2FA: waits until the
 * MPIN page shows.
 */
fun openMpinPage(mpin: String): MPinBiometricActivity {
    val token = Screens.signIn()
    setMpin(token, mpin)
    Screens.startApp()
    val screen = Screens.follow(Screens.openLink("https://www.app.example/global-search/dashboard?app2faauthonly=true"),
        "MPIN screen") { it is MPinBiometricActivity }
    Screens.waitUntil("MPIN page shown") { "Enter your MPIN" in Screens.texts(screen) }
    return screen as MPinBiometricActivity
}

/** The MPIN the user set earlier (on another visit), as the app's create-MPIN page posts it. */
private fun setMpin(token: String, mpin: String) {
    val connection = URL(Backend.url + "/public/v1/user/2fa/mpin/").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Authorization", "Token $token")
    connection.outputStream.use { it.write("""{"mpin":"$mpin","action":"create"}""".toByteArray()) }
    assertEquals(200, connection.responseCode)
}

/**
 * A user who has set an MPIN opens a link that asks for 2FA and enters the MPIN: the verified MPIN's product data goes to
 * the MPIN terminal, whose mpin_result (success) reaches the app's MPIN result receiver, and the app opens the
 * screen the link asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MpinResultTest {

    @Test
    fun terminalResultOpensTheLinkedScreen() {
        val screen = openMpinPage("4321")
        assertEquals("ENTER_MPIN_FLOW", Uri.parse(screen.intent.getStringExtra("deeplink_url")).getQueryParameter("screen_identifier"))
        screen.findViewById<EditText>(R.id.etInput1).setText("4321")
        Screens.tap(screen, "Continue")
        val terminal = Screens.follow(screen, "MPIN terminal") { it is MPINTerminalNavigationActivity }
        val started = mutableListOf<String?>()
        Screens.waitUntil("linked screen opened") {
            Screens.nextStarted(terminal)?.let { started += it.component?.className }
            "globalsearch.ui.GlobalSearchActivity" in started
        }
        assertTrue(started.toString(), MPinBiometricActivity::class.java.name !in started)
    }
}
