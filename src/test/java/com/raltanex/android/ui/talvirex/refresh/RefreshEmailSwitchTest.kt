/*
 * After sign-in and the splash, opens the refresh settings link for investment type 1 and waits
 * for the connected email's row. The SwitchCompat found must read "Auto refresh on" and be
 * checked. Clicking it must flip its label at once. The backend's stored switches must then show
 * email 11 set to false, and the screen must still show the off label.
 */
package com.raltanex.android.ui.talvirex.refresh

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // Investment type 1: the mutual funds' refresh settings.
        val settings = Screens.follow(Screens.openLink("https://www.app.example/manage/refresh?investmentType=1"),
            "the connected email's row") { it is ManagePortfolioRefreshActivity && "asha.verma@gmail.example" in Screens.texts(it) }
        // The cast fails the test if MfScreens.find returns anything but a SwitchCompat, including
        // null.
        val switch = MfScreens.find(settings) { it is SwitchCompat } as SwitchCompat
        assertEquals("Auto refresh on", switch.text.toString())
        assertTrue(switch.isChecked)
        switch.performClick()
        // The label is checked right after the click, before any backend answer, so the switch's
        // text must change locally.
        assertEquals("Auto refresh off", switch.text.toString())
        // The stand-in keeps the choice for email 11 (asha.verma@gmail.example).
        Screens.waitUntil("the stored choice") { "\"11\": false" in switches(token) }
        // Reread after the save, so the off label must survive whatever the screen does once the
        // backend answers.
        assertTrue(Screens.texts(settings).toString(), "Auto refresh off" in Screens.texts(settings))
    }

    private fun switches(token: String): String =
        URL(Backend.url + "/stub/mf/refresh-switches").openConnection().apply {
            setRequestProperty("Authorization", "Bearer $token")
        }.getInputStream().bufferedReader().readText()
}
