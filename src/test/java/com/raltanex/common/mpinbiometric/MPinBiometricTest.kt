package com.raltanex.common.mpinbiometric

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A link that asks for 2FA: the app fetches the user's 2FA step and, in the new biometric flow, goes on
 * to the MPIN screen of its new flow (create an MPIN, for a user who has none), whose page the app keeps locally;
 * once the MPIN is set, the app opens the screen the link asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MPinBiometricTest {

    @Test
    fun twoFactorLinkFallsBackToMpin() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/global-search/dashboard?app2faauthonly=true"),
            "MPIN screen") { it is MPinBiometricActivity }
        val url = Uri.parse(screen.intent.getStringExtra("deeplink_url"))
        assertEquals("/journey/2fa", url.path)
        assertEquals("CREATE_SETUP_MPIN_FLOW", url.getQueryParameter("screen_identifier"))
        // the device reports a biometric / device lock, so the MPIN page set up is the one with touch id
        assertEquals("5", url.getQueryParameter("local_page_id"))
        // its page (local asset 5): create an MPIN, with fingerprint as the other choice
        Screens.waitUntil("MPIN page shown") { "Set up your MPIN" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Continue" in texts && "Use fingerprint instead" in texts)
        // the user sets an MPIN: the app goes on to the screen the link asked for
        screen.findViewById<EditText>(R.id.etInput1).setText("1234")
        Screens.tap(screen, "Continue")
        var next: Intent? = null
        Screens.waitUntil("linked screen opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("globalsearch.ui.GlobalSearchActivity", next!!.component?.className)
    }

    @Test
    fun lottieTwoFactorLinkWaitsOnItsAnimation() {
        Screens.signIn()
        Screens.startApp()
        Screens.follow(Screens.openLink("https://www.app.example/global-search/dashboard?app2faauthlottie=true"),
            "linked screen") { it.javaClass.name == "globalsearch.ui.GlobalSearchActivity" }
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<deeplink3.LottieAuthDialog>().single()
        // the animation's CTA and exit end the wait on the dialog
        assertTrue(dialog.onConfirm != null && dialog.onCancel != null)
    }
}

