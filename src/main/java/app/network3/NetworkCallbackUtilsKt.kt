/*
 * Extension registering a callback for changes to the system default network.
 */
package app.network3

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) =
    registerDefaultNetworkCallback(callback)
