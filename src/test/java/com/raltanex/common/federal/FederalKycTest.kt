package com.raltanex.common.federal

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/**
 * Partner-bank account: the set-MPIN link registers the device with the bank, gets the MPIN salt and opens the
 * bank SDK's create-MPIN screen with it.
 */
@RunWith(RobolectricTestRunner::class)
class FederalKycTest {

    @Test
    fun setPinLinkOpensBankMpinScreen() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/neo-bank/federal/mpin?action=set_pin"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "bank KYC screen") { it is FederalKycActivity }
        var next: Intent? = null
        Screens.waitUntil("MPIN screen") { next = next ?: Screens.nextStarted(screen); next != null }
        assertEquals("com.altaro.clientauthlib.UI.CreateMpinActivity", next?.component?.className)
        assertEquals("4", next?.getStringExtra("PinLength"))
        assertTrue(next?.getStringExtra("payLoad").orEmpty().contains("FTX00001"))
    }
}
