package com.raltanex.common.federal

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Partner-bank account: the set-MPIN link registers the device with the bank, gets the MPIN salt and opens the
 * bank SDK's create-MPIN screen with it.
 */
@RunWith(RobolectricTestRunner::class)
class FederalKycTest {

    @Test
    fun setPinLinkOpensBankMpinScreen() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/neo-bank/federal/mpin?action=set_pin"),
            "bank KYC screen") { it is FederalKycActivity }
        var next: Intent? = null
        Screens.waitUntil("MPIN screen") { next = next ?: Screens.nextStarted(screen); next != null }
        assertEquals("com.altaro.clientauthlib.UI.CreateMpinActivity", next?.component?.className)
        assertEquals("4", next?.getStringExtra("PinLength"))
        assertTrue(next?.getStringExtra("payLoad").orEmpty().contains("FTX00001"))
    }
}
