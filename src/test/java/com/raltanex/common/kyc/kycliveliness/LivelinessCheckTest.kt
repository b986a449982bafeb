/*
 * Starts the liveness check screen directly, once with selfie data in the intent and once with
 * none. With data, the start page's title is shown and the screen stays open. With none, the
 * screen finishes with a toast, result code RESULT_FIRST_USER and an initFailed error extra.
 */
package com.raltanex.common.kyc.kycliveliness

import android.app.Activity
import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Liveness (selfie) check, as a KYC page's CTA opens it with the page's selfie data (this device has no camera). */
@RunWith(RobolectricTestRunner::class)
class LivelinessCheckTest {

    @Test
    fun showsTheStartPageOfTheSelfieData() {
        Screens.signIn()
        // Minimal selfie data: a target width, the start page's title and a timeout; the title is
        // what the wait looks for.
        val selfie = """{"config":{"targetWidth":480},"start_data":{"title1":{"text":"Look straight into the camera"}},"timeout":30}"""
        val screen = Screens.start(LivelinessCheckActivity::class.java, Intent().putExtra("SELFIE_INIT_DATA", selfie))
        Screens.waitUntil("start page shown") { "Look straight into the camera" in Screens.texts(screen) }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutSelfieDataTheCheckEndsWithAnError() {
        Screens.signIn()
        // No extras are given, so SELFIE_INIT_DATA is missing from the intent.
        val screen = Screens.start(LivelinessCheckActivity::class.java)
        Screens.waitUntil("check ended") { screen.isFinishing }
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).resultCode)
        assertEquals("initFailed", shadowOf(screen).resultIntent.getStringExtra("ERROR"))
    }
}
