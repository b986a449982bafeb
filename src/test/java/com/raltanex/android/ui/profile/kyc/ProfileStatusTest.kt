/*
 * Opens the profile-complete link after sign-in and the splash, and waits until the status screen
 * shows a Moderate risk profile. It then requires some text on screen that begins with the bank
 * verification-in-progress message. Matching with startsWith lets that message carry any further
 * text after its opening words.
 */
package com.raltanex.android.ui.profile.kyc

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile / KYC status: the signed-in user's risk profile and the bank verification step still pending. */
@RunWith(RobolectricTestRunner::class)
class ProfileStatusTest {

    @Test
    fun showsRiskProfileAndPendingBankVerification() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/complete"),
            "risk profile shown") { it is ProfileStatusActivity && "Current risk profile: Moderate" in Screens.texts(it) }
        assertTrue(Screens.texts(screen).any { it.startsWith("Your bank account verification is in progress") })
    }
}
