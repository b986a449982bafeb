package com.raltanex.common.kyc

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Video KYC with the partner bank: with camera, microphone and location allowed, the bank's video call page opens. */
@RunWith(RobolectricTestRunner::class)
class FederalVkycWebTest {

    @Test
    fun opensVideoCallPage() {
        Screens.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the intent FederalVkycLaunchBlock builds from the widget's CTA
        val cta = """{"type":"vkyc_webview","request":{"url":"https://api.example/api/v1/kyc/vkyc/federal/session/","method":"GET"},"generic_data":{"send_location":false}}"""
        // the device has GPS on, and gives a fix once the screen asks for one
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = Screens.start(FederalVkycWebActivity::class.java, Intent().putExtra("vkyc_init_data", cta))
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        val webView = screen.binding.webViewDigio
        Screens.waitUntil("video call page loaded") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://vkyc.bank.example/call/VK0001/", shadowOf(webView).lastLoadedUrl)
    }
}
