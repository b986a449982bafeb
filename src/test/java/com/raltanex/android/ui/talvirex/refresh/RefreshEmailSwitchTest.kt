package com.raltanex.android.ui.talvirex.refresh

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import feature.mutualfunds.ui.MfScreens
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RefreshEmailSwitchTest {
    @Test
    fun turningOffAnEmailsAutoRefreshReachesTheBackend() {
        val token = Screens.signIn()
        // As the manage tracking screen's refresh card opens it for mutual funds.
        val settings = Screens.start(ManagePortfolioRefreshActivity::class.java, Intent().putExtra("investmentType", 1))
        Screens.waitUntil("the connected email's row") { "asha.verma@gmail.example" in Screens.texts(settings) }
        val switch = MfScreens.find(settings) { it is SwitchCompat } as SwitchCompat
        assertEquals("Auto refresh on", switch.text.toString())
        assertTrue(switch.isChecked)
        switch.performClick()
        assertEquals("Auto refresh off", switch.text.toString())
        // The stand-in keeps the choice for email 11 (asha.verma@gmail.example).
        Screens.waitUntil("the stored choice") { "\"11\": false" in switches(token) }
        assertTrue(Screens.texts(settings).toString(), "Auto refresh off" in Screens.texts(settings))
    }

    private fun switches(token: String): String =
        URL(Backend.url + "/stub/mf/refresh-switches").openConnection().apply {
            setRequestProperty("Authorization", "Bearer $token")
        }.getInputStream().bufferedReader().readText()
}
