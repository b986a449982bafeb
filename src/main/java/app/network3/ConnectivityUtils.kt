/*
 * Extension functions that pass their argument straight to the matching ConnectivityManager or
 * NetworkCapabilities call and return its result unchanged.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.getCapabilities(activeNetwork: Network): NetworkCapabilities? {
    return getNetworkCapabilities(activeNetwork)
}
fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return hasCapability(capability)
}
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
