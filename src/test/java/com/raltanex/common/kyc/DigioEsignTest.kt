package com.raltanex.common.kyc

import android.app.Activity
import android.content.Intent
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Aadhaar e-sign: the "document_esign" CTA opens the e-sign web screen on the signing page the backend started;
 * once the page redirects back after signing, the app checks the status and returns the next step.
 */
@RunWith(RobolectricTestRunner::class)
class DigioEsignTest {

    @Test
    fun signedDocumentReturnsNextStep() {
        Screens.signIn()
        // the intent WidgetsListNavigator.openDigioWebView builds for a "document_esign" CTA
        val cta = """{"type":"document_esign","request":{"url":"https://api.example/api/v1/kyc/esign/initiate/","method":"POST"}}"""
        val screen = Screens.start(DigioEsignVerificationWebActivity::class.java, Intent().putExtra("digio_init_data", cta))
        val webView = screen.binding.webViewDigio
        Screens.waitUntil("signing page loaded") { shadowOf(webView).lastLoadedUrl?.startsWith("https://esign.digio.example/sign/") == true }
        // the signing page (the e-sign service) signs and sends the browser back to the app's redirect URL
        val page = URL(shadowOf(webView).lastLoadedUrl!!.replace("https://esign.digio.example", Backend.url)).readText()
        val redirect = Regex("\"redirect\": \"([^\"]+)\"").find(page)!!.groupValues[1]
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
        Screens.waitUntil("e-sign done") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val next = shadowOf(screen).resultIntent.getStringExtra("digio_cta_response")
        assertTrue(next, next!!.contains("https://www.app.example/profile/complete"))
    }

    @Test
    fun closingBeforeSigningEndsTheFlow() {
        Screens.signIn()
        val cta = """{"type":"document_esign","request":{"url":"https://api.example/api/v1/kyc/esign/initiate/","method":"POST"}}"""
        val screen = Screens.start(DigioEsignVerificationWebActivity::class.java, Intent().putExtra("digio_init_data", cta))
        val webView = screen.binding.webViewDigio
        Screens.waitUntil("signing page loaded") { shadowOf(webView).lastLoadedUrl != null }
        // back before signing: the app tells the backend the user gave up, and closes with no next step
        screen.onBackPressed()
        Screens.waitUntil("e-sign closed") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(null, shadowOf(screen).resultIntent.getStringExtra("digio_cta_response"))
    }
}
