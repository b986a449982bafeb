/*
 * Builds a Robolectric network capabilities object with Wi-Fi transport and the internet and
 * validated capabilities, then registers it on the shadow ConnectivityManager for the network that
 * is active at call time. Call connect before enqueueing work that must see the phone as online.
 */
package com.raltanex.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device's part for the WorkManager jobs: the phone is on Wi-Fi with validated internet (their CONNECTED constraint). */
object OnlinePhone {
    fun connect() {
        // The application's own ConnectivityManager, so its shadow is the one set up below.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are tied to whatever activeNetwork returns at this moment.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
