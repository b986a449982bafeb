/*
 * Opens the mutual-fund refresh link straight through MfScreens and expects
 * EmailRefreshBottomSheetActivity. It waits for that screen's bottom sheet fragment, tagged
 * "EmailRefreshBottomSheet", to show the connected email. The sheet must offer the four labels and
 * have its first email checkbox ticked. Tapping refresh must be recorded by the backend, read
 * through refreshes(), and the screen must then finish.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import app.talvirex.EmailRefreshBottomSheet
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
class EmailRefreshSheetTest {
    @Test
    fun refreshingFromTheConnectedEmailReachesTheBackend() {
        val token = Screens.signIn()
        // The link the MF portfolio's refresh opens.
        val screen = MfScreens.open("https://www.app.example/mutual-fund/tracking-email-actions") as FragmentActivity
        assertEquals(EmailRefreshBottomSheetActivity::class.java, screen.javaClass)
        var sheet: EmailRefreshBottomSheet? = null
        // The fragment is looked up again on each poll because it may not be attached yet. The
        // condition holds only once its view exists and contains the email.
        Screens.waitUntil("the refresh sheet with the connected email") {
            sheet = screen.supportFragmentManager.findFragmentByTag("EmailRefreshBottomSheet") as? EmailRefreshBottomSheet
            sheet?.view?.let { "asha.verma@gmail.example" in Screens.texts(it) } == true
        }
        val texts = Screens.texts(sheet!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Refresh mutual funds from", "Track a new email", "Refresh now", "Not now")))
        // The first child of the checkbox container must already be checked, with no tap, before
        // refresh is pressed.
        assertTrue((sheet!!.binding!!.llCheckBoxContainer.getChildAt(0) as CheckBox).isChecked)
        sheet!!.binding!!.btRefresh.performClick()
        Screens.waitUntil("the refresh asked") { "asha.verma@gmail.example" in refreshes(token) }
        // The answer closes the sheet, and with it the screen.
        Screens.waitUntil("the screen closed") { screen.isFinishing }
    }

    /**
     * Reads the backend's record of refresh requests as raw text, authorised with the user's token
     * as a Bearer header. Callers only search it for a substring.
     */
    private fun refreshes(token: String): String =
        URL(Backend.url + "/stub/mf/email-refreshes").openConnection().apply {
            setRequestProperty("Authorization", "Bearer $token")
        }.getInputStream().bufferedReader().readText()
}
