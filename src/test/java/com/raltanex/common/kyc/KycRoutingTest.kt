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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/kyc/KYCFLOW?source=profile"), "the KYC router") {
            it is KycRoutingActivity
        }
        var next: Intent? = null
        Screens.waitUntil("KYC flow opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals("https://www.finance-app.example/oldKyc/KYCFLOW?source=profile", next?.dataString)
    }
}
