package com.raltanex.common.kyc

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** KYC router: a user not on the v2 KYC goes to the app's own KYC flow, with the link's parameters. */
@RunWith(RobolectricTestRunner::class)
class KycRoutingTest {

    @Test
    fun userOffV2KycIsSentToTheKycFlow() {
        Screens.signIn()
        val link = Intent().putExtra("deeplink_url", "https://www.app.example/kyc/router?source=profile")
        val screen = Screens.start(KycRoutingActivity::class.java, link)
        var next: Intent? = null
        Screens.waitUntil("KYC flow opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals("https://www.finance-app.example/oldKyc/KYCFLOW?source=profile", next?.dataString)
    }
}
